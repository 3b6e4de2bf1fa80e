/*
 * Callback that receives the adapter position of a clicked item.
 */
package app.articles;

public interface ItemClickListener {
    void onItemClick(int position);
}
