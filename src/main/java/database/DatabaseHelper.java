/*
 * Reads articles, favorites and categories from a SQLite file through SQLiteOpenHelper; onCreate
 * and onUpgrade do nothing, so the tables must already be in the file. Every query method runs the
 * same cycle: open the database, run a parameterised raw query, copy each row into a model object,
 * then close the cursor and the database. No connection stays open between calls.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.ArticleItem;
import model.Category;

/**
 * The bundled article database; the screens copy it from the assets on first run.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "HelveticaNeueLTStd-Lt.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    public ArrayList<ArticleItem> getAllArticles() {
        return articles("SELECT * FROM articles");
    }

    public ArrayList<ArticleItem> getArticlesByCategory(int categoryId) {
        return articles("SELECT * FROM articles WHERE id_cat = ?", String.valueOf(categoryId));
    }

    public ArrayList<ArticleItem> searchArticles(String query) {
        // Wildcards on both sides give a substring match, e.g. "plan" matches "Business planning";
        // the text is bound as an argument, so quotes in it do not change the SQL.
        return articles("SELECT * FROM articles WHERE title LIKE ?", "%" + query + "%");
    }

    public ArrayList<ArticleItem> searchArticlesByCategory(String query, int categoryId) {
        return articles("SELECT * FROM articles WHERE title LIKE ? AND id_cat = ?", "%" + query + "%", String.valueOf(categoryId));
    }

    public ArrayList<ArticleItem> getFavorites() {
        // Favorites are the articles whose id appears in the favorite table; IN tests membership,
        // so an id listed twice there still yields one row.
        return articles("SELECT * FROM articles WHERE id IN (SELECT id FROM favorite)");
    }

    public ArrayList<ArticleItem> searchFavorites(String query) {
        return articles("SELECT * FROM articles WHERE id IN (SELECT id FROM favorite) AND title LIKE ?", "%" + query + "%");
    }

    public ArrayList<Category> searchCategories(String query) {
        ArrayList<Category> result = new ArrayList<>();
        openDatabase();
        // Columns are read by position, so the select order id, name, image must match the order
        // of the Category constructor's arguments.
        Cursor cursor = database.rawQuery("SELECT id, name, image FROM categories WHERE name LIKE ?", new String[]{"%" + query + "%"});
        while (cursor.moveToNext()) {
            result.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        closeDatabase();
        return result;
    }

    /**
     * Shared runner for the article queries. Columns are looked up by name, so
     * getColumnIndexOrThrow throws if a result lacks id, title, content or image; a query with no
     * matches returns an empty list.
     */
    private ArrayList<ArticleItem> articles(String sql, String... args) {
        ArrayList<ArticleItem> result = new ArrayList<>();
        openDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            result.add(new ArticleItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("content")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image"))));
        }
        cursor.close();
        closeDatabase();
        return result;
    }
}
