package com.meltavio.kajou.ui.update_card;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.services.ws.UpdateCardWSManager;
import com.meltavio.kajou.services.ws.entities.UpdateCardDownloadResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.URLDecoder;

/**
 * Fetches the download location of a card update for UpdateCardFragment. getCardUpdateDownload
 * sets showLoader to true, calls UpdateCardWSManager, and sets it back to false on any reply or
 * error. A reply that parses into a response with both a card version and an archive path has that
 * path URL-decoded into urlAvailable, and its last path segment is kept as fileName. The fragment
 * takes this view model from the activity scope, so its values persist across visits to the screen
 * within the same activity.
 */
public class UpdateCardViewModel extends ViewModel {
    private MutableLiveData<String> urlAvailable = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    /**
     * Stays empty until a usable response arrives; tryDownloadFile reads it together with
     * urlAvailable.
     */
    private String fileName = "";

    public UpdateCardViewModel() {
    }

    /**
     * Function to get the card update URL
     *
     * @param context            Context : the activity context
     * @param idUpdateCard       String : card id
     * @param updateVersionCard  String : card's version to update
     */
    public void getCardUpdateDownload(Context context, String idUpdateCard, String updateVersionCard) {
        // Paired with the false set on both the response and the error paths.
        showLoader.setValue(true);
        UpdateCardWSManager.fetchCardUpdateDownload(idUpdateCard, updateVersionCard, context,
                response -> {
                    showLoader.setValue(false);
                    Log.d("ContentValues", "onResponse: " + response);
                    try {
                        Gson gson = new Gson();
                        // a successful response is a JSON string wrapping the JSON object
                        if (response != null && !response.contains("errorcode")) {
                            JsonElement jsonElement = gson.fromJson(response, JsonElement.class);
                            response = jsonElement.getAsString();
                        }
                        // A body containing errorcode is parsed as it is; without a version and an
                        // archive path it leaves urlAvailable and fileName unchanged.
                        UpdateCardDownloadResponse updateCardDownloadResponse = gson.fromJson(response, UpdateCardDownloadResponse.class);
                        if (updateCardDownloadResponse != null &&
                            updateCardDownloadResponse.getCardVersion()!= null && updateCardDownloadResponse.getPathArchive() != null) {
                            String urlFile = URLDecoder.decode(updateCardDownloadResponse.getPathArchive(), "UTF-8");
                            urlAvailable.setValue(urlFile);
                            String[] urlTab = urlFile.split("/");
                            // The last segment after splitting on "/" becomes the name, so
                            // "a/b/card_v2.zip" gives "card_v2.zip"; a path with no slash is used
                            // whole.
                            fileName = urlTab[urlTab.length - 1];
                        }

                    } catch (Exception e) {
                        // Parse failures, including an unwrapped value that is not a JSON string,
                        // are only logged, so no URL is published and the update button stays
                        // inactive.
                        Log.e("ContentValues", "Json parse error :" + e);
                    }

                }, error -> {
                    showLoader.setValue(false);
                    Log.e("ContentValues", "onErrorResponse: " + error.getMessage());
                });
    }

    public String getFileName() {
        return fileName;
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<String> getUrlAvailable() {
        return urlAvailable;
    }
}
