/*
 * Keeps favorite images as rows of imageId strings in one SQLite table, with methods to add,
 * remove, test, list and count them. Each method gets the database from the helper, runs one
 * statement and closes any cursor it opened.
 */
package imagenes.dioses.egipcios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

	public static final String DBNAME = "imgbenddb";
	public static final int VERSION = 1;

	public DBHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// imageId has no unique constraint, so the same id can be stored more than once.
		db.execSQL("CREATE TABLE IF NOT EXISTS favoritos(id INTEGER PRIMARY KEY AUTOINCREMENT, imageId VARCHAR(10));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table before recreating it discards every stored favorite when the version
		// changes.
		db.execSQL("DROP TABLE IF EXISTS favoritos");
		onCreate(db);
	}

	public boolean isFavorite(String imageId) {

		SQLiteDatabase db = getWritableDatabase();
		Cursor cur = db.rawQuery("SELECT * FROM favoritos WHERE imageId = ?",
				new String[] { imageId });

		// Si al crear el cursor hay al menos un registro, será
		// porque la imagen está en favoritos.
		int count = cur.getCount();
		cur.close();
		// The test is for at least one row rather than exactly one, because the same id can appear
		// more than once.
		return count >= 1;
	}

	public boolean favoriteImage(String imageId) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues reg = new ContentValues();
		reg.put("imageId", imageId);
		// insert returns the new row id, or -1 on failure. AUTOINCREMENT ids start at 1, so a
		// result above 0 means the row was added.
		return db.insert("favoritos", null, reg ) > 0;
	}

	public ArrayList<String> getFavoritesIds()
	{
		ArrayList<String> imgIds = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();
		Cursor cur = db.rawQuery("SELECT imageId FROM favoritos", null);
		while(cur.moveToNext())
		{
			imgIds.add(cur.getString(0));
		}
		cur.close();
		return imgIds;
	}
	
	public int getFavoritesCount()
	{
		SQLiteDatabase db = getWritableDatabase();
		Cursor cur = db.rawQuery("SELECT imageId FROM favoritos", null);
		int ret = cur.getCount();
		cur.close();
		return ret;
	}
	
	public boolean unfavoriteImage(String imageId)
	{
		SQLiteDatabase db = getWritableDatabase();
		// Deletes every row with this id, duplicates included. The result is true if at least one
		// row was removed.
		return db.delete("favoritos", "imageId = ?", new String[]{ imageId }) > 0;
	}
}
