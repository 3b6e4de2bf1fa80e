/*
 * Callback that receives the list position of the article the user chose to open.
 */
package app.articles;

public interface ArticleListener {
    void openArticle(int position);
}
