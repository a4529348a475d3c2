/*
 * Holds one notification item, with its cover, title, content, date and several link and id
 * strings, and is Serializable. Most fields are public and can be read directly as well as through
 * getters; only ShareURL, ReleaseDate and URL are private. The pairs ID/Id and Url/URL are
 * distinct fields with distinct accessors, so a value written through one is not seen through the
 * other. Every getter returns "" for null, while direct field reads and toString see the raw null.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class Notifications implements Serializable {
	public String Cover;
	public String Url;
	public String Title;
	public String Content;
	public String ID;
	public String Id;
	public String DateTime;
	private String ShareURL;
	private String ReleaseDate;
	private String URL;

	public String getContent() {
		return this.Content == null ? "" : this.Content;
	}

	public String getCover() {
		return this.Cover == null ? "" : this.Cover;
	}

	public String getDateTime() {
		return this.DateTime == null ? "" : this.DateTime;
	}

	/**
	 * Reads ID only; getId reads the separate Id field.
	 */
	public String getID() {
		return this.ID == null ? "" : this.ID;
	}

	public String getId() {
		return this.Id == null ? "" : this.Id;
	}

	public String getReleaseDate() {
		return this.ReleaseDate == null ? "" : this.ReleaseDate;
	}

	public String getShareURL() {
		return this.ShareURL == null ? "" : this.ShareURL;
	}

	public String getTitle() {
		return this.Title == null ? "" : this.Title;
	}

	/**
	 * Reads the private URL field, while getUrl reads the public Url field.
	 */
	public String getURL() {
		return this.URL == null ? "" : this.URL;
	}

	public String getUrl() {
		return this.Url == null ? "" : this.Url;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public void setCover(String cover) {
		this.Cover = cover;
	}

	public void setDateTime(String dateTime) {
		this.DateTime = dateTime;
	}

	public void setID(String id) {
		this.ID = id;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setReleaseDate(String releaseDate) {
		this.ReleaseDate = releaseDate;
	}

	public void setShareURL(String shareURL) {
		this.ShareURL = shareURL;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public void setURL(String url) {
		this.URL = url;
	}

	public void setUrl(String url) {
		this.Url = url;
	}

	public String toString() {
		return "Notifications{" + "Id='" + this.Id + '\'' + ", DateTime='" + this.DateTime + '\'' + ", Cover='"
				+ this.Cover + '\'' + ", Title='" + this.Title + '\'' + ", Url='" + this.Url + '\'' + ", Content='"
				+ this.Content + '\'' + ", ShareURL='" + this.ShareURL + '\'' + ", ID='" + this.ID + '\''
				+ ", ReleaseDate='" + this.ReleaseDate + '\'' + ", URL='" + this.URL + '\'' + '}';
	}
}
