/*
 * ViewModel with helpers that insert, update and delete Reactions rows in the app's Room database
 * on the caller's thread.
 */
package com.meltavio.kajou;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Reactions;

public class ReactionsModel extends ViewModel {
    private static final String TAG = ReactionsModel.class.getSimpleName();

    public static void saveReactionOffline(Context context, final Integer articlId,final Integer userId, final Integer like,
                                           final Integer dislike){
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        // Stores the like and dislike values for one article and user, with 0 in the fifth field.
        database.reactionsDao().insertReactions(new Reactions(articlId, userId,like,dislike,0));
    }

    public void updateReactions(Context context, final Reactions reactions) {
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        database.reactionsDao().updateReactions(reactions);
    }

    public void deleteReactions(Context context,final Integer articlId, final Integer userId) {
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        // The DAO takes the user id before the article id, the reverse of this method's parameter
        // order.
        database.reactionsDao().deleteReactions(userId, articlId);
    }


}
