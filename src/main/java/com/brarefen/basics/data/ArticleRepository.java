/*
 * Keeps one shared, in-memory list of article records and one of class records, parsed with Gson
 * from the text that VTBStringUtils.getJson returns for bundled file names. init fills the class
 * list first and then the article list. The read methods return a new ArrayList each time, so a
 * caller can change its list without touching the cached one. Until loadArticles runs the article
 * list is null, which getRandomArticles treats as empty.
 */
package com.brarefen.basics.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basics.entitys.ArticleModel;
import com.brarefen.basics.entitys.ClassesModel;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.VTBApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ArticleRepository {

    List<ArticleModel> articles;
    private static ArticleRepository instance;
    List<ClassesModel> classes;

    /**
     * The whole check-and-create runs under the class lock, so threads that call this at the same
     * moment all get one instance; its lists stay unset until init or the load methods run.
     */
    public static ArticleRepository getInstance() {
        synchronized (ArticleRepository.class) {
            if (instance == null) {
                instance = new ArticleRepository();
            }
            return instance;
        }
    }

    public List<ArticleModel> getRandomArticles(int articleSize) {
        List<ArticleModel> listData = new ArrayList<>();
        if (articles == null || articles.size() == 0) {
            return listData;
        }
        if (articles.size() <= articleSize) {
            listData.addAll(articles);
            return listData;
        }
        //随机起始位置
        int index = new Random().nextInt(articles.size() - articleSize);
        // With 10 articles and articleSize 4, nextInt(6) gives a start from 0 to 5. A start of 3
        // copies items 3 to 6, and a start of 0 falls to the next branch, which copies the first
        // four.
        if (index > 0 && index < articles.size() - articleSize) {
            listData.addAll(articles.subList(index, index + articleSize));
            return listData;
        } else if (articleSize > 0 && articleSize < articles.size()) {
            listData.addAll(articles.subList(0, articleSize));
            return listData;
        } else {
            listData.addAll(articles);
            return listData;
        }
    }


    public List<ArticleModel> getAllArticles() {
        List<ArticleModel> listData = new ArrayList<>();
        listData.addAll(articles);
        return listData;
    }

    public void loadArticles() {
        String jsonData = VTBStringUtils.getJson("huihua.json", VTBApplication.getInstance());
        String jsonData2 = VTBStringUtils.getJson("huihua2.json", VTBApplication.getInstance());
        String jsonData3 = VTBStringUtils.getJson("huihua3.json", VTBApplication.getInstance());
        List<ArticleModel> articles = new Gson().fromJson(jsonData, new TypeToken<List<ArticleModel>>() {
        }.getType());
        List<ArticleModel> articles2 = new Gson().fromJson(jsonData2, new TypeToken<List<ArticleModel>>() {
        }.getType());
        List<ArticleModel> articles3 = new Gson().fromJson(jsonData3, new TypeToken<List<ArticleModel>>() {
        }.getType());
        // A new list replaces any earlier one, so calling this again does not duplicate entries;
        // the three parsed lists are appended in file order, and any that parse to null are
        // skipped.
        this.articles = new ArrayList<>();
        if (articles != null) {
            this.articles.addAll(articles);
        }
        if (articles2 != null) {
            this.articles.addAll(articles2);
        }
        if (articles3 != null) {
            this.articles.addAll(articles3);
        }
    }


    public void init() {
        loadClasses();
        loadArticles();
    }

    public void loadClasses() {
        String jsonData = VTBStringUtils.getJson("huihua_data.json", VTBApplication.getInstance());
        classes = new Gson().fromJson(jsonData, new TypeToken<List<ClassesModel>>() {
        }.getType());
    }

}
