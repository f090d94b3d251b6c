/*
 * A Gson model of the tag list reply. The Expose-marked fields fill records and the status block.
 * Each Record's selected flag has no Expose mark and holds local selection state.
 */
package com.zenlalix.jmmessage.tag_filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetItemTagsList: the tag records and the "response" status block, whose Status may
 * come back as a Boolean or as the String "401".
 */
public class TagListResponse implements Serializable {
	@Expose
	@SerializedName("records")
	private List<Record> records;

	@Expose
	@SerializedName("response")
	private Response response;

	public List<Record> getRecords() {
		return records;
	}

	public Response getResponse() {
		return response;
	}

	public static class Response implements Serializable {
		@Expose
		@SerializedName("Status")
		private Object status;

		@Expose
		@SerializedName("Message")
		private String message;

		public Object getStatus() {
			return status;
		}

		public String getMessage() {
			return message;
		}
	}

	public static class Record implements Serializable {
		@Expose
		@SerializedName("id")
		private String id;

		@Expose
		@SerializedName("name")
		private String name;

		/**
		 * Starts false after parsing and is changed only through setSelected to mark the tags the
		 * user has chosen.
		 */
		private boolean selected;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
