/*
 * Declares the single member-injection entry point for DuetCreationActivity instances.
 */
package ai.song.cover.duet.ui.presentation.creation_flow;

public interface DuetCreationActivity_GeneratedInjector {
  void injectDuetCreationActivity(DuetCreationActivity duetCreationActivity);
}
