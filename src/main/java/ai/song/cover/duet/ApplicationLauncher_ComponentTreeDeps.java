/*
 * Empty final class with no fields, methods or constructors, so it carries no state.
 */
package ai.song.cover.duet;

public final class ApplicationLauncher_ComponentTreeDeps {
}
