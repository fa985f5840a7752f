/*
 * Mutable holder for one video lesson, combining display data (name, icons, lesson, teacher, price
 * strings) with download bookkeeping (URL, state, byte counts, local path). Objects are filled
 * either through the all-arguments constructor or field by field through setters, and nothing is
 * validated. getProgress derives a completion fraction from currentSize and videoSize. The
 * download fields downloadState, currentSize, videoSize, path and url are public, so callers can
 * also write them directly without the setters.
 */
package com.app.meiyuan.bean;

public class VideoInfo {
	
	private long id;
	private String name;
	private String iconUrl;	
	private String iconLessonUrl;	
	private String lessontitle;	
	private String lessonid;	
	private String edittitle;	
	private String teacherName;
	private String teachericon;
	private String uid;
	
	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSale_price() {
		return sale_price;
	}

	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}

	public String getMsize() {
		return msize;
	}

	public void setMsize(String msize) {
		this.msize = msize;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public VideoInfo() {
	}

	/**
	 * Copies every argument straight into the field of the same name. Both size and videoSize are
	 * longs but stay separate values, and msize is a string.
	 */
	public VideoInfo(long id, String name, String iconUrl,
			String iconLessonUrl, String lessontitle, String lessonid,
			String edittitle, String teacherName, String teachericon,
			String uid, String date, long size, String price,
			String isSelect, String isShow, String sale_price, String msize,
			String downloadUrl, String muUrl, int downloadState,
			long currentSize, String path, String url, long videoSize) {
		super();
		this.id = id;
		this.name = name;
		this.iconUrl = iconUrl;
		this.iconLessonUrl = iconLessonUrl;
		this.lessontitle = lessontitle;
		this.lessonid = lessonid;
		this.edittitle = edittitle;
		this.teacherName = teacherName;
		this.teachericon = teachericon;
		this.uid = uid;
		this.date = date;
		this.size = size;
		this.price = price;
		this.isSelect = isSelect;
		this.isShow = isShow;
		this.sale_price = sale_price;
		this.msize = msize;
		this.downloadUrl = downloadUrl;
		this.muUrl = muUrl;
		this.downloadState = downloadState;
		this.currentSize = currentSize;
		this.path = path;
		this.url = url;
		this.videoSize = videoSize;
	}

	public String getIsSelect() {
		return isSelect;
	}
	
	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}

	public String getLessonid() {
		return lessonid;
	}
	
	public void setLessonid(String lessonid) {
		this.lessonid = lessonid;
	}
	
	public String getEdittitle() {
		return edittitle;
	}
	public void setEdittitle(String edittitle) {
		this.edittitle = edittitle;
	}
	
	public String getIconLessonUrl() {
		return iconLessonUrl;
	}
	public void setIconLessonUrl(String iconLessonUrl) {
		this.iconLessonUrl = iconLessonUrl;
	}
	public String getLessontitle() {
		return lessontitle;
	}
	public void setLessontitle(String lessontitle) {
		this.lessontitle = lessontitle;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getTeachericon() {
		return teachericon;
	}
	public void setTeachericon(String teachericon) {
		this.teachericon = teachericon;
	}
	public String getMuUrl() {
		return muUrl;
	}
	public void setMuUrl(String muUrl) {
		this.muUrl = muUrl;
	}
	private String date;
	/**
	 * Independent of videoSize; getProgress reads only videoSize and currentSize, never this
	 * value.
	 */
	private long size;
	private String price;
	private String isSelect;//是否选择
	private String isShow;//是否显示
	private String sale_price;
	
	private String msize;
	private String downloadUrl;
	/**
	 * Starts at 0 when the no-argument constructor is used; no state values are defined in this
	 * class.
	 */
	public int downloadState = 0;
	/**
	 * Together with videoSize this starts at 0, so a new object reports a progress of 0.
	 */
	public long currentSize = 0;
	public long videoSize = 0;
	private String muUrl;
	
	
	public long getVideoSize() {
		return videoSize;
	}
	public void setVideoSize(long videoSize) {
		this.videoSize = videoSize;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	/**
	 * Returns 0 when videoSize is 0 to avoid dividing by zero. Adding 0.0F makes the division
	 * float rather than long, so 25000 of 100000 bytes gives 0.25 instead of 0. The result is not
	 * clamped: a currentSize above videoSize yields a value over 1.
	 */
	public float getProgress(){
		return getVideoSize()==0?0:(0.0F+getCurrentSize())/getVideoSize();
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public int getDownloadState() {
		return downloadState;
	}
	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}
	
	
	
	public long getCurrentSize() {
		return currentSize;
	}
	public void setCurrentSize(long currentSize) {
		this.currentSize = currentSize;
	}
	/**
	 * Public like url, so it can be read and written directly as well as through getPath and
	 * setPath.
	 */
	public String path;
	public String getPath() {
		return path;
	}
	
	public String url;
	/**
	 * Only the url accessors lock on this instance, so the lock orders url reads and writes made
	 * through these two methods. Direct access to the public field does not take the lock.
	 */
	public synchronized String getUrl() {
		
		return url;
	}
	public synchronized void setUrl(String url) {
		
		this.url = url;
	}
}
