/*
 * Lets an evaluation item report image removals and long-pressed tags, together with its index.
 */
package app.callback;

public interface EvaluateActionListener {

    void onImageRemoved(int pos, int remaining);

    void onTagLongClicked(int pos, String msg);
}
