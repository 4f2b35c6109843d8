/*
 * Parcelable model of one exercise. It holds its id, the id of the active exercise, a title, a
 * completion percent and its list of QuizzParentModel quizzes. writeToParcel and the Parcel
 * constructor must keep the same field order: id, title, quiz list, percent, active exercise id.
 * Each quiz in the list is written and restored through its own Parcelable code.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExerciseModel implements Parcelable {
    private long id;
    private long activeExerciseId;
    private String title;
    private List<QuizzParentModel> listQuizz;
    private float percent;

    /**
     * The argument order differs from the field order: activeExerciseId comes last, after percent.
     */
    public ExerciseModel(long id, String title, List<QuizzParentModel> listQuizz, float percent, long activeExerciseId) {
        this.id = id;
        this.title = title;
        this.listQuizz = listQuizz;
        this.percent = percent;
        this.activeExerciseId = activeExerciseId;
    }

    protected ExerciseModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // The QuizzParentModel class loader lets readArrayList rebuild the parcelable quiz entries
        // written by writeList.
        listQuizz = in.readArrayList(QuizzParentModel.class.getClassLoader());
        percent = in.readFloat();
        activeExerciseId = in.readLong();
    }

    public static final Creator<ExerciseModel> CREATOR = new Creator<ExerciseModel>() {
        @Override
        public ExerciseModel createFromParcel(Parcel in) {
            return new ExerciseModel(in);
        }

        @Override
        public ExerciseModel[] newArray(int size) {
            return new ExerciseModel[size];
        }
    };

    public long getActiveExerciseId() {
        return activeExerciseId;
    }

    public long getId() {
        return id;
    }

    public List<QuizzParentModel> getListQuizz() {
        return listQuizz;
    }

    public float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public void setActiveExerciseId(long id) {
        this.activeExerciseId = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setListQuizz(List<QuizzParentModel> listQuizz) {
        this.listQuizz = listQuizz;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor, or fields are read
        // into the wrong slots.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeList(listQuizz);
        dest.writeFloat(percent);
        dest.writeLong(activeExerciseId);
    }
}
