/*
 * Describes one entry in a media list: either a real image or video row, or a section-title row
 * that splits the list into groups. FetchMediaData fills the plain fields through setters.
 * getGroupingKey turns an entry into the key for the chosen grouping mode. getSignature builds a
 * Glide cache key that changes when the file's path, modification time or size changes. Entries
 * travel by Java serialization or as a Parcelable, and writeToParcel and the Parcel constructor
 * share one field order.
 */
package com.garlera.gallery.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.signature.ObjectKey;
import com.garlera.gallery.utility.ValueConstant;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

public class MediaData implements Serializable, Parcelable {

    public String media_id;
    public String media_path;
    public String media_name;
    /**
     * Holds milliseconds since the epoch once FetchMediaData has scaled the MediaStore seconds
     * value.
     */
    public long media_modified_date;
    public long video_duration;
    /**
     * Also in milliseconds; FetchMediaData copies the modified date here when the row has no taken
     * date.
     */
    public long media_date_taken;
    /**
     * Set only for section-title entries, by the one-argument constructor or by its setter.
     */
    public String media_section_title;
    public long media_size;
    public boolean is_video=false;
    public boolean is_section_title=false;
    public boolean is_selected=false;
    public int media_type;
    public String media_parent_id;
    public String bucket_name;
    public long media_height;
    public long media_width;
    /**
     * Holds the image or video collection URI, not the item's own URI; FetchMediaData picks it
     * from the row's media type.
     */
    public Uri media_uri;

    public MediaData() {

    }


    /**
     * Builds a section-title entry. The title is stored as both name and section title, while the
     * path, id, dates and size stay null or zero.
     */
    public MediaData(String media_name) {
        this.media_name = media_name;
        this.media_section_title=media_name;
        this.is_section_title = true;
    }

    /**
     * Sets every field except media_id, media_height, media_width and media_uri, which stay null
     * or zero.
     */
    public MediaData(String media_name, String media_path, boolean is_video, boolean is_section_title, boolean is_selected,
                     long media_modified_date, long video_duration, long media_date_taken, String media_section_title,
                     long media_size, int media_type, String media_parent_id,String bucket_name) {
        this.media_name = media_name;
        this.media_path = media_path;
        this.is_video = is_video;
        this.is_section_title = is_section_title;
        this.is_selected=is_selected;
        this.media_modified_date = media_modified_date;
        this.video_duration = video_duration;
        this.media_date_taken = media_date_taken;
        this.media_section_title = media_section_title;
        this.media_size=media_size;
        this.media_type=media_type;
        this.media_parent_id=media_parent_id;
        this.bucket_name= bucket_name;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each boolean comes from one byte, and any
     * non-zero byte means true.
     */
    protected MediaData(Parcel in) {
        media_id = in.readString();
        media_path = in.readString();
        media_name = in.readString();
        media_modified_date = in.readLong();
        video_duration = in.readLong();
        media_date_taken = in.readLong();
        media_section_title = in.readString();
        media_size=in.readLong();
        is_video = in.readByte() != 0;
        is_section_title = in.readByte() != 0;
        is_selected = in.readByte() != 0;
        media_type = in.readInt();
        media_parent_id = in.readString();
        bucket_name=in.readString();
        media_height=in.readLong();
        media_width=in.readLong();
        media_uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public long getMedia_date_taken() {
        return media_date_taken;
    }

    public long getMedia_height() {
        return media_height;
    }

    public String getMedia_id() {
        return media_id;
    }

    public long getMedia_modified_date() {
        return media_modified_date;
    }

    public String getMedia_name() {
        return media_name;
    }

    public String getMedia_parent_id() {
        return media_parent_id;
    }

    public String getMedia_path() {
        return media_path;
    }

    public String getMedia_section_title() {
        return media_section_title;
    }

    public long getMedia_size() {
        return media_size;
    }

    public int getMedia_type() {
        return media_type;
    }

    public Uri getMedia_uri() {
        return media_uri;
    }

    public long getMedia_width() {
        return media_width;
    }

    public long getVideo_duration() {
        return video_duration;
    }

    public boolean isIs_section_title() {
        return is_section_title;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setIs_section_title(boolean is_section_title) {
        this.is_section_title = is_section_title;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setMedia_date_taken(long media_date_taken) {
        this.media_date_taken = media_date_taken;
    }

    public void setMedia_height(long media_height) {
        this.media_height = media_height;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setMedia_modified_date(long media_modified_date) {
        this.media_modified_date = media_modified_date;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public void setMedia_parent_id(String media_parent_id) {
        this.media_parent_id = media_parent_id;
    }

    public void setMedia_path(String media_path) {
        this.media_path = media_path;
    }

    public void setMedia_section_title(String media_section_title) {
        this.media_section_title = media_section_title;
    }

    public void setMedia_size(long media_size) {
        this.media_size = media_size;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public void setMedia_uri(Uri media_uri) {
        this.media_uri = media_uri;
    }

    public void setMedia_width(long media_width) {
        this.media_width = media_width;
    }

    public void setVideo_duration(long video_duration) {
        this.video_duration = video_duration;
    }

    /**
     * Cuts a millisecond time down to local midnight, and for monthly mode also to the first of
     * the month, then returns those millis as text. Times of 09:05 and 14:30 on the same day give
     * the same key. The Calendar uses the default time zone.
     */
    private String getDayFormate(long date,boolean isMonthly) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if(isMonthly)
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * Returns the text after the last dot, or an empty string when the first dot is at index 0 or
     * when there is no dot. For example, "photo.jpg" gives "jpg", "a.tar.gz" gives "gz", and
     * ".hidden.png" and "name." both give "". A null path throws, the exception is caught, and the
     * result is "".
     */
    private String getFilenameExtension(String path) {
        String extension = "";
        try {
            if ((path.indexOf(".")) > 0)
                extension = path.substring(path.lastIndexOf(".") + 1);
        } catch (Exception e) {

        }
        return extension;
    }

    /**
     * Tests the mode bits in a fixed order and uses the first one that is set, so when several
     * bits are combined only one counts. The order is: modified daily, modified monthly, taken
     * daily, taken monthly, file type, extension, folder. With none of these bits set the key is
     * "", which puts every entry in one group.
     */
    public String getGroupingKey(int sortedGroupBy) {
        String groupingKey = "";
        if ((ValueConstant.GROUP_BY_LAST_MODIFIED_DAILY & sortedGroupBy) != 0) {
            groupingKey = getDayFormate(this.media_modified_date,false);
        } else if ((ValueConstant.GROUP_BY_LAST_MODIFIED_MONTHLY & sortedGroupBy) != 0)
            groupingKey = getDayFormate(this.media_modified_date,true);

        else if ((ValueConstant.GROUP_BY_DATE_TAKEN_DAILY & sortedGroupBy) != 0)
            groupingKey = getDayFormate(this.media_date_taken,false);
        else if ((ValueConstant.GROUP_BY_DATE_TAKEN_MONTHLY & sortedGroupBy) != 0)
            groupingKey = getDayFormate(this.media_date_taken,true);

        else if ((ValueConstant.GROUP_BY_FILE_TYPE & sortedGroupBy) != 0)
            groupingKey = String.valueOf(this.media_type);
        else if ((ValueConstant.GROUP_BY_EXTENSION & sortedGroupBy) != 0)
            groupingKey = getFilenameExtension(this.media_name);
        else if ((ValueConstant.GROUP_BY_FOLDER & sortedGroupBy) != 0) {
            // This may be null when the parent id was never set, as with section-title entries.
            groupingKey = this.media_parent_id;
        }
        return groupingKey;
    }

    /**
     * Uses the stored modified date when it is above 1; otherwise it reads the file's time from
     * disk, which is 0 for a missing file. For example, path /x/a.jpg with modified date 1000 and
     * size 2048 gives the key "/x/a.jpg-1000-2048".
     */
    public ObjectKey getSignature() {
        String time = (media_modified_date > 1) ? String.valueOf(media_modified_date) : String.valueOf(new File(media_path).lastModified());
        String stringSignature = media_path + "-" + time + "-" + media_size;
        return new ObjectKey(stringSignature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the parcel layout and must match the Parcel constructor; each boolean is
     * written as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media_id);
        dest.writeString(media_path);
        dest.writeString(media_name);
        dest.writeLong(media_modified_date);
        dest.writeLong(video_duration);
        dest.writeLong(media_date_taken);
        dest.writeString(media_section_title);
        dest.writeLong(media_size);
        dest.writeByte((byte) (is_video ? 1 : 0));
        dest.writeByte((byte) (is_section_title ? 1 : 0));
        dest.writeByte((byte) (is_selected ? 1 : 0));
        dest.writeInt(media_type);
        dest.writeString(media_parent_id);
        dest.writeString(bucket_name);
        dest.writeLong(this.media_height);
        dest.writeLong(this.media_width);
        dest.writeParcelable(media_uri, flags);
    }

    /**
     * Lets Android rebuild MediaData objects and arrays of them from a Parcel; newArray leaves
     * every slot null.
     */
    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

}
