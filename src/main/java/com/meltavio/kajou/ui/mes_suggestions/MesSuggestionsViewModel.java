/*
 * Holds the state of one suggestion send: it calls sendSuggestion and turns the reply into a toast
 * message and, on success, a SUCCESS_STATUS result, both exposed as LiveData to the fragment.
 * Replies are parsed in one of two ways. A body containing "exception" is parsed directly as an
 * error object, and its error code becomes the toast. Any other body is first decoded as a JSON
 * string and then parsed as the response object. Parse failures and network errors only set a
 * generic error message.
 */
package com.meltavio.kajou.ui.mes_suggestions;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.R;
import com.meltavio.kajou.services.ws.AirtableWSManager;
import com.meltavio.kajou.services.ws.entities.AirtableSendSuggestionResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MesSuggestionsViewModel extends ViewModel{

    /**
     * Only SUCCESS_STATUS is ever set by this class; failures are reported through the toast
     * alone.
     */
    public enum ResultStatus {
        SUCCESS_STATUS,
        FAIL_STATUS,
    }
    //Status of sending
    private MutableLiveData<MesSuggestionsViewModel.ResultStatus> mResultStatus;
    //Message du toast
    private MutableLiveData<String> mToastMessage = new MutableLiveData<>();

    public void EnvoyerLesDonnees(String category, String content_type, String suggestion,Context context){
        AirtableWSManager.sendSuggestion(
                category,
                content_type,
                suggestion,
                context, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // This is a plain substring test on the raw body, so any reply containing
                        // the word "exception" anywhere takes the error path.
                        if(response.contains("exception")) {//le WebService renvoi un code d'erreur
                            AirtableSendSuggestionResponse rep = null;
                            try {
                                // A body that is not valid JSON throws JsonSyntaxException, which
                                // leaves rep null and leads to the generic send_error message.
                                rep = new Gson().fromJson(response, AirtableSendSuggestionResponse.class);
                            } catch (JsonSyntaxException e) {
                                rep = null;
                            }
                            if (rep != null) {
                                setToastMessage(rep.getErrorcode());
                            }
                            else { // il y a probleme de formatage json
                                setToastMessage(context.getString(R.string.send_error));
                            }
                        }
                        else {
                            AirtableSendSuggestionResponse rep = null;
                            try {
                                // The body is a JSON string that wraps another JSON document. For
                                // example, "{\"status\":\"200\"}" first decodes to
                                // {"status":"200"}, which is then parsed into the response object.
                                String obres = new Gson().fromJson(response, String.class);

                                rep = new Gson().fromJson(obres, AirtableSendSuggestionResponse.class);
                            } catch (JsonSyntaxException e) {
                                rep = null;
                            }
                            if (rep != null) {
                                // Status is compared as the text "200", and a null status also
                                // falls to the error branch.
                                if("200".equals(rep.getStatus())){
                                    setToastMessage(context.getString(R.string.send_success));
                                    setmResultStatus(ResultStatus.SUCCESS_STATUS);
                                }
                                else { // le WebService renvoi une erreur
                                    setToastMessage(context.getString(R.string.send_error));
                                }
                            }
                            else { // il y a probleme de formatage json
                                setToastMessage(context.getString(R.string.send_error));
                            }

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures set only the generic error string and leave the
                        // result status untouched.
                        setToastMessage(context.getString(R.string.error));
                    }
                });
    }

    /**
     * The null check means the getter always returns a live object, even if the field was never
     * set.
     */
    public LiveData<String> getToastMessage() {
        if (mToastMessage == null) {
            mToastMessage = new MutableLiveData<>();
        }
        return mToastMessage;
    }

    public void setToastMessage(String toastMessage) {
        if (mToastMessage == null) {
            mToastMessage = new MutableLiveData<>();
        }
        mToastMessage.setValue(toastMessage);
    }

    public LiveData<MesSuggestionsViewModel.ResultStatus> getmResultStatus() {
        if (mResultStatus == null) {
            mResultStatus = new MutableLiveData<>();
        }
        return mResultStatus;
    }

    /**
     * The fragment calls this with null to clear a status after acting on it.
     */
    public void setmResultStatus(MesSuggestionsViewModel.ResultStatus resultStatus) {
        if (mResultStatus == null) {
            mResultStatus = new MutableLiveData<>();
        }
        mResultStatus.setValue(resultStatus);
    }

}
