/*
 * Callback that receives the list position of the category the user chose to open.
 */
package app.articles;

public interface CategoryListener {
    void openCategory(int position);
}
