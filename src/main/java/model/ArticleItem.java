/*
 * Immutable row of the articles table, built from its id, title, content and image columns.
 */
package model;

public class ArticleItem {
    public final int id;
    public final String title;
    public final String content;
    public final String image;

    public ArticleItem(int id, String title, String content, String image) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
    }
}
