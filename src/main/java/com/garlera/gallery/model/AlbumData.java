/*
 * Holds one album's summary as ten public fields with getters and setters: a media name, path and
 * type, plus bucket id, path, name, size, count and two timestamps. It travels between components
 * either by Java serialization or as a Parcelable. writeToParcel and the Parcel constructor handle
 * the same ten fields in the same order, and the two must stay matched when a field is added or
 * moved. The no-argument constructor leaves strings null and numbers zero.
 */
package com.garlera.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AlbumData implements Serializable, Parcelable {
    public String mediaName;
    public String mediaPath;
    public int mediaType;
    public String bucketID;
    public String bucketPath;
    public String bucketName;
    public long bucketSize;
    public long mediaCount;
    public long lastModified;
    public long dateTaken;

    public AlbumData() {
    }


    public String getBucketID() {
        return bucketID;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBucketPath() {
        return bucketPath;
    }

    public long getBucketSize() {
        return bucketSize;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getMediaCount() {
        return mediaCount;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setBucketID(String bucketID) {
        this.bucketID = bucketID;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBucketPath(String bucketPath) {
        this.bucketPath = bucketPath;
    }

    public void setBucketSize(long bucketSize) {
        this.bucketSize = bucketSize;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setMediaCount(long mediaCount) {
        this.mediaCount = mediaCount;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: three strings with mediaType as an int between them, then
     * three bucket strings, then four longs. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mediaName);
        parcel.writeString(mediaPath);
        parcel.writeInt(mediaType);
        parcel.writeString(bucketID);
        parcel.writeString(bucketPath);
        parcel.writeString(bucketName);
        parcel.writeLong(bucketSize);
        parcel.writeLong(mediaCount);
        parcel.writeLong(lastModified);
        parcel.writeLong(dateTaken);
    }


    /**
     * Lets Android rebuild AlbumData objects and arrays of them from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<AlbumData> CREATOR = new Creator<AlbumData>() {
        @Override
        public AlbumData createFromParcel(Parcel parcel) {
            return new AlbumData(parcel);
        }

        @Override
        public AlbumData[] newArray(int i) {
            return new AlbumData[i];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Reading one field out of place shifts every
     * later value, for example an int read where a string was written.
     */
    public AlbumData(Parcel parcel) {
        mediaName=parcel.readString();
        mediaPath=parcel.readString();
        mediaType=parcel.readInt();
        bucketID=parcel.readString();
        bucketPath=parcel.readString();
        bucketName=parcel.readString();
        bucketSize=parcel.readLong();
        mediaCount=parcel.readLong();
        lastModified=parcel.readLong();
        dateTaken=parcel.readLong();

    }
}
