/*
 * A greenDAO data access object that maps VideoInfo to the VIDEO_INFO SQLite table. Properties
 * gives each field an ordinal, and that ordinal is also its column index in the table and in the
 * cursor. createTable, bindValues and readEntity all depend on that same order of 24 columns.
 * Adding or moving a field therefore means changing Properties, createTable, bindValues and both
 * readEntity methods together. Writes go through bindValues and reads through readEntity, and
 * after an insert the new row id is written back into the entity.
 */
package com.app.meiyuan.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The video table: one column per field of VideoInfo's full constructor, in its order.
 */
public class VideoInfoDao extends AbstractDao<VideoInfo, Long> {

    /**
     * Must match the table name written in createTable's SQL.
     */
    public static final String TABLENAME = "VIDEO_INFO";

    /**
     * Each Property gives an ordinal, the Java type, the field name, a primary-key flag and the
     * column name. Ordinal 0, id, is the only key, and it maps to SQLite's _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(2, String.class, "iconUrl", false, "ICON_URL");
        public final static Property IconLessonUrl = new Property(3, String.class, "iconLessonUrl", false, "ICON_LESSON_URL");
        public final static Property Lessontitle = new Property(4, String.class, "lessontitle", false, "LESSONTITLE");
        public final static Property Lessonid = new Property(5, String.class, "lessonid", false, "LESSONID");
        public final static Property Edittitle = new Property(6, String.class, "edittitle", false, "EDITTITLE");
        public final static Property TeacherName = new Property(7, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property Teachericon = new Property(8, String.class, "teachericon", false, "TEACHERICON");
        public final static Property Uid = new Property(9, String.class, "uid", false, "UID");
        public final static Property Date = new Property(10, String.class, "date", false, "DATE");
        /**
         * The long and int properties map to NOT NULL INTEGER columns; every String property maps
         * to a nullable TEXT column.
         */
        public final static Property Size = new Property(11, long.class, "size", false, "SIZE");
        public final static Property Price = new Property(12, String.class, "price", false, "PRICE");
        public final static Property IsSelect = new Property(13, String.class, "isSelect", false, "IS_SELECT");
        public final static Property IsShow = new Property(14, String.class, "isShow", false, "IS_SHOW");
        public final static Property Sale_price = new Property(15, String.class, "sale_price", false, "SALE_PRICE");
        public final static Property Msize = new Property(16, String.class, "msize", false, "MSIZE");
        public final static Property DownloadUrl = new Property(17, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property MuUrl = new Property(18, String.class, "muUrl", false, "MU_URL");
        public final static Property DownloadState = new Property(19, int.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property CurrentSize = new Property(20, long.class, "currentSize", false, "CURRENT_SIZE");
        public final static Property Path = new Property(21, String.class, "path", false, "PATH");
        public final static Property Url = new Property(22, String.class, "url", false, "URL");
        public final static Property VideoSize = new Property(23, long.class, "videoSize", false, "VIDEO_SIZE");
    }

    public VideoInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * With ifNotExists set, the statement adds IF NOT EXISTS, so running it against a database
     * that already has the table does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The columns are listed in ordinal order, from _id at 0 to VIDEO_SIZE at 23, matching
        // Properties.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"VIDEO_INFO\" (\"_id\" INTEGER PRIMARY KEY NOT NULL,"
                + "\"NAME\" TEXT,\"ICON_URL\" TEXT,\"ICON_LESSON_URL\" TEXT,\"LESSONTITLE\" TEXT,\"LESSONID\" TEXT,"
                + "\"EDITTITLE\" TEXT,\"TEACHER_NAME\" TEXT,\"TEACHERICON\" TEXT,\"UID\" TEXT,\"DATE\" TEXT,"
                + "\"SIZE\" INTEGER NOT NULL,\"PRICE\" TEXT,\"IS_SELECT\" TEXT,\"IS_SHOW\" TEXT,\"SALE_PRICE\" TEXT,"
                + "\"MSIZE\" TEXT,\"DOWNLOAD_URL\" TEXT,\"MU_URL\" TEXT,\"DOWNLOAD_STATE\" INTEGER NOT NULL,"
                + "\"CURRENT_SIZE\" INTEGER NOT NULL,\"PATH\" TEXT,\"URL\" TEXT,\"VIDEO_SIZE\" INTEGER NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfo entity) {
        // Clears the bindings first because the statement may be reused across rows: a null field
        // is skipped below, and without the clear it would keep the previous entity's value.
        stmt.clearBindings();
        // The array order is the column order, and numeric getter results arrive here as boxed
        // Number values.
        Object[] values = {entity.getId(), entity.getName(), entity.getIconUrl(), entity.getIconLessonUrl(),
                entity.getLessontitle(), entity.getLessonid(), entity.getEdittitle(), entity.getTeacherName(),
                entity.getTeachericon(), entity.getUid(), entity.getDate(), entity.getSize(), entity.getPrice(),
                entity.getIsSelect(), entity.getIsShow(), entity.getSale_price(), entity.getMsize(),
                entity.getDownloadUrl(), entity.getMuUrl(), entity.getDownloadState(), entity.getCurrentSize(),
                entity.getPath(), entity.getUrl(), entity.getVideoSize()};
        // Index i binds parameter i + 1 because SQL parameters count from 1. For example, the name
        // at i = 1 binds parameter 2, the NAME column. A value that is neither a String nor a
        // Number, such as null, is left unbound and is stored as NULL.
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                stmt.bindString(i + 1, (String) values[i]);
            } else if (values[i] instanceof Number) {
                stmt.bindLong(i + 1, ((Number) values[i]).longValue());
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfo entity) {
        // Wraps the platform statement so this overload goes through the same binding code as the
        // one above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset.
        return cursor.getLong(offset);
    }

    @Override
    public VideoInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 23 in property order, where offset is where this
        // entity's columns start in the row. With offset 0, column 11 is size and column 19 is
        // downloadState. The numeric columns are NOT NULL, so getLong and getInt always read
        // stored values.
        return new VideoInfo(cursor.getLong(offset), text(cursor, offset + 1), text(cursor, offset + 2),
                text(cursor, offset + 3), text(cursor, offset + 4), text(cursor, offset + 5), text(cursor, offset + 6),
                text(cursor, offset + 7), text(cursor, offset + 8), text(cursor, offset + 9), text(cursor, offset + 10),
                cursor.getLong(offset + 11), text(cursor, offset + 12), text(cursor, offset + 13),
                text(cursor, offset + 14), text(cursor, offset + 15), text(cursor, offset + 16),
                text(cursor, offset + 17), text(cursor, offset + 18), cursor.getInt(offset + 19),
                cursor.getLong(offset + 20), text(cursor, offset + 21), text(cursor, offset + 22),
                cursor.getLong(offset + 23));
    }

    private static String text(Cursor cursor, int index) {
        // Checks isNull first so that a NULL TEXT column reaches the entity as null.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public void readEntity(Cursor cursor, VideoInfo entity, int offset) {
        // Builds a fresh object and copies every field into the given entity, so the caller's own
        // instance is refreshed in place. A field left out of this list would keep its old value.
        VideoInfo read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setName(read.getName());
        entity.setIconUrl(read.getIconUrl());
        entity.setIconLessonUrl(read.getIconLessonUrl());
        entity.setLessontitle(read.getLessontitle());
        entity.setLessonid(read.getLessonid());
        entity.setEdittitle(read.getEdittitle());
        entity.setTeacherName(read.getTeacherName());
        entity.setTeachericon(read.getTeachericon());
        entity.setUid(read.getUid());
        entity.setDate(read.getDate());
        entity.setSize(read.getSize());
        entity.setPrice(read.getPrice());
        entity.setIsSelect(read.getIsSelect());
        entity.setIsShow(read.getIsShow());
        entity.setSale_price(read.getSale_price());
        entity.setMsize(read.getMsize());
        entity.setDownloadUrl(read.getDownloadUrl());
        entity.setMuUrl(read.getMuUrl());
        entity.setDownloadState(read.getDownloadState());
        entity.setCurrentSize(read.getCurrentSize());
        entity.setPath(read.getPath());
        entity.setUrl(read.getUrl());
        entity.setVideoSize(read.getVideoSize());
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoInfo entity, long rowId) {
        // The row id that SQLite assigned becomes the entity's id, so later updates and deletes on
        // that entity find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoInfo entity) {
        // A null entity gives a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(VideoInfo entity) {
        // Every entity counts as keyed, since the id property is declared as a primitive long.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write a changed entity back to its stored row.
        return true;
    }
}
