/*
 * Declares the method Hilt uses to inject dependencies into an ExportFragment instance.
 */
package ai.song.cover.duet.ui.presentation.export;

public interface ExportFragment_GeneratedInjector {
  void injectExportFragment(ExportFragment exportFragment);
}
