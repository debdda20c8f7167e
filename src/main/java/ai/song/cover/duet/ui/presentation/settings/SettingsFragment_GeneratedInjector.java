/*
 * Declares the one method a component calls to inject SettingsFragment's members.
 */
package ai.song.cover.duet.ui.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
