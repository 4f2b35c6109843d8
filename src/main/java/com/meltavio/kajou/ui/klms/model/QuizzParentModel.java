/*
 * Parcelable model of one quiz group within an exercise. It holds its ids, titles, completion
 * percent and a list of QuizzChildrenModel items, plus an isExpand flag. Unlike the other fields,
 * isExpand is not passed to the constructor, but it is carried through parceling. writeToParcel
 * and the Parcel constructor share one order, ending with the expand flag stored as an int.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuizzParentModel implements Parcelable {
    private long id;
    private long exerciseID;
    private String title;
    private String titleTrans;
    private float percent;
    private List<QuizzChildrenModel> listChildren;
    /**
     * Starts false for constructed instances and is changed only through setExpand; parceling
     * keeps its current value.
     */
    private boolean isExpand = false;

    /**
     * The constructor assigns listChildren before percent, but the order has no effect here; the
     * parcel order is what matters.
     */
    public QuizzParentModel(long id, long exerciseID, String title, String titleTrans, float percent, List<QuizzChildrenModel> listChildren) {
        this.id = id;
        this.exerciseID = exerciseID;
        this.title = title;
        this.titleTrans = titleTrans;
        this.listChildren = listChildren;
        this.percent = percent;
    }

    /**
     * The field order here must match writeToParcel: id, exercise id, title, translated title,
     * percent, children, expand flag.
     */
    protected QuizzParentModel(Parcel in) {
        id = in.readLong();
        exerciseID = in.readLong();
        title = in.readString();
        titleTrans = in.readString();
        percent = in.readFloat();
        listChildren = in.readArrayList(QuizzChildrenModel.class.getClassLoader());
        // The flag travels as an int, 1 for true and 0 for false; any other value is read back as
        // false.
        isExpand = in.readInt()==1;
    }

    public static final Creator<QuizzParentModel> CREATOR = new Creator<QuizzParentModel>() {
        @Override
        public QuizzParentModel createFromParcel(Parcel in) {
            return new QuizzParentModel(in);
        }

        @Override
        public QuizzParentModel[] newArray(int size) {
            return new QuizzParentModel[size];
        }
    };

    public long getExerciseID() {
        return exerciseID;
    }

    public long getId() {
        return id;
    }

    public List<QuizzChildrenModel> getListChildren() {
        return listChildren;
    }

    public float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTrans() {
        return titleTrans;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExerciseID(long exerciseID) {
        this.exerciseID = exerciseID;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setListChildren(List<QuizzChildrenModel> listChildren) {
        this.listChildren = listChildren;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTrans(String titleTrans) {
        this.titleTrans = titleTrans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(exerciseID);
        dest.writeString(title);
        dest.writeString(titleTrans);
        dest.writeFloat(percent);
        dest.writeList(listChildren);
        // Parcel has no plain boolean write in this code path, so the flag is encoded as 1 or 0
        // and decoded by comparison with 1.
        dest.writeInt(isExpand ? 1 : 0);
    }
}
