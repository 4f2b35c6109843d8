/*
 * Holds one LiveData list of News for each of three news types, and keeps these separate from a
 * general allNews list and a fixed text. Every LiveData is created lazily, so getters and setters
 * work whichever is called first. getAllNewsKajouFinal reads each type from the NewsDao obtained
 * through BSFDatabase and publishes the results with setValue, which LiveData only allows on the
 * main thread.
 */
package com.meltavio.kajou.ui.all_news;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.news.NewsDao;
import com.meltavio.kajou.database.entities.lms.News;

import java.util.List;

public class AllNewsViewModel extends ViewModel {

    private MutableLiveData<List<News>> allNews;
    private MutableLiveData<List<News>> allNewsKajou;
    private MutableLiveData<List<News>> allNewsBreaking;
    private MutableLiveData<List<News>> allNewsPartners;
    private MutableLiveData<String> mText;

    public AllNewsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    /**
     * Fills the general list. No getter for it is defined in this class.
     */
    public void setAllNews(List<News> mDataBundles) {
        if (allNews == null)
            allNews = new MutableLiveData<>();
        allNews.setValue(mDataBundles);
    }

    /**
     * Returns the same instance on every call, so observers attached before loading receive the
     * values set later.
     */
    public MutableLiveData<List<News>> getAllNewsKajou() {
        if (allNewsKajou == null)
            allNewsKajou = new MutableLiveData<>();
        return allNewsKajou;
    }

    public MutableLiveData<List<News>> getAllNewsBreaking() {
        if (allNewsBreaking == null)
            allNewsBreaking = new MutableLiveData<>();
        return allNewsBreaking;
    }

    public MutableLiveData<List<News>> getAllNewsPartners() {
        if (allNewsPartners == null)
            allNewsPartners = new MutableLiveData<>();
        return allNewsPartners;
    }

    /**
     * Creating the LiveData here as well lets a load run before any observer has asked for it.
     */
    public void setAllNewsKajou(List<News> mDataBundles) {
        if (allNewsKajou == null)
            allNewsKajou = new MutableLiveData<>();
        allNewsKajou.setValue(mDataBundles);
    }


    public void setAllNewsBreaking(List<News> mDataBundles) {
        if (allNewsBreaking == null)
            allNewsBreaking = new MutableLiveData<>();
        allNewsBreaking.setValue(mDataBundles);
    }

    public void setAllNewsPartners(List<News> mDataBundles) {
        if (allNewsPartners == null)
            allNewsPartners = new MutableLiveData<>();
        allNewsPartners.setValue(mDataBundles);
    }

    /**
     * Runs three synchronous queries in a fixed order (Kajou, flash info, partners), publishing
     * each result before the next query. The type strings passed to the DAO are "Kajou", "Flash
     * info" and "Partners".
     */
    public void getAllNewsKajouFinal(Context context) {
        NewsDao newsDao = BSFDatabase.getDataBase(context).newsDao();
        List<News> itemKajou = newsDao.getAllNewsByType("Kajou");
        setAllNewsKajou(itemKajou);

        List<News> itemBreaking = newsDao.getAllNewsByType("Flash info");
        setAllNewsBreaking(itemBreaking);

        List<News> itemPartners = newsDao.getAllNewsByType("Partners");
        setAllNewsPartners(itemPartners);
    }

    public LiveData<String> getText() {
        return mText;
    }
}
