/*
 * Parcelable reference to one quiz item. It holds the names of its JSON file and its H5P file and
 * the local folder they belong to, and is carried inside QuizzParentModel's child list.
 * writeToParcel and the Parcel constructor use the same order: JSON file, H5P file, local folder.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuizzChildrenModel implements Parcelable {

    private String h5pFile;
    private String jsonFile;
    private String localFolder;

    /**
     * The JSON file comes first in the arguments, though h5pFile is declared first among the
     * fields.
     */
    public QuizzChildrenModel(String jsonFile, String h5pFile, String localFolder) {
        this.jsonFile = jsonFile;
        this.h5pFile = h5pFile;
        this.localFolder = localFolder;
    }

    protected QuizzChildrenModel(Parcel in) {
        // Reads in the order writeToParcel writes; swapping two reads would silently exchange the
        // file names, since both are strings.
        jsonFile = in.readString();
        h5pFile = in.readString();
        localFolder = in.readString();
    }

    public static final Creator<QuizzChildrenModel> CREATOR = new Creator<QuizzChildrenModel>() {
        @Override
        public QuizzChildrenModel createFromParcel(Parcel in) {
            return new QuizzChildrenModel(in);
        }

        @Override
        public QuizzChildrenModel[] newArray(int size) {
            return new QuizzChildrenModel[size];
        }
    };

    public String getH5pFile() {
        return h5pFile;
    }

    public String getJsonFile() {
        return jsonFile;
    }

    public String getLocalFolder() {
        return localFolder;
    }

    public void setH5pFile(String h5pFile) {
        this.h5pFile = h5pFile;
    }

    public void setJsonFile(String jsonFile) {
        this.jsonFile = jsonFile;
    }

    public void setLocalFolder(String localFolder) {
        this.localFolder = localFolder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jsonFile);
        dest.writeString(h5pFile);
        dest.writeString(localFolder);
    }
}
