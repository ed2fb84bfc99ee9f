/*
 * Holds only an int kind, fixed at construction, and has no behaviour.
 */
package core;

/** The feedback manager; it keeps its kind, and nothing here asks it for more. */
public final class FeedbackManager {
    public final int kind;

    public FeedbackManager(int kind) {
        this.kind = kind;
    }
}
