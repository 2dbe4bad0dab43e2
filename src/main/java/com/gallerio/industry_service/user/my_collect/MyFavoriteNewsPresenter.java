/*
 * Presenter for saved news. The no-argument attachView fetches all saved articles, appends them to
 * a local list sorted by creation time and shows that list if a view is attached. cancelCollect
 * asks the server to remove one save and, on success, deletes the matching local entry and shows
 * the list again. A response arriving after detachView does not change the screen.
 */
package com.gallerio.industry_service.user.my_collect;

import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.training.data.NewsCollectDto;
import com.gallerio.industry_service.user.data.NewsCollectEntity;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyFavoriteNewsPresenter implements MyFavoriteNewsContract.Presenter {

    boolean loaded = false;
    List<NewsCollectEntity> newsCollects = new ArrayList<>();
    NewsApi newsApi;
    MyFavoriteNewsContract.View2 view;

    public MyFavoriteNewsPresenter(NewsApi nApi) {
        newsApi = nApi;
    }

    @Override
    public void attachView(MyFavoriteNewsContract.View2 v) {
        view = v;
    }

    @Override
    public void detachView() {
        view = null;
    }

    // 加载新闻信息
    @Override
    public void attachView() {
        HttpHelper.ResponseREST(newsApi.getNewsCollectList(), (NewsCollectEntity[] articles) -> {
            // A response that arrives after detachView is dropped without being merged.
            if (view == null) {
                return;
            }
            addNewsCollects(articles);
            loaded = true;
            if (loaded) {
                view.showNewsCollects(newsCollects, newsCollects.size());
            }
        }, null);

    }

    public void addNewsCollects(NewsCollectEntity[] fromArticles) {
        newsCollects.addAll(new ArrayList<NewsCollectEntity>(Arrays.asList(fromArticles)));
        // Appends without deduplication, so fetching twice lists each article twice. Sorting is by
        // plain string order of create_time, oldest first.
        Collections.sort(newsCollects, new Comparator<NewsCollectEntity>() {
            @Override
            public int compare(NewsCollectEntity o1, NewsCollectEntity o2) {
                // String comparison orders times correctly only when they share one fixed-width
                // layout: "2020-01-02" comes before "2020-01-10", but "9:00" comes after "10:00".
                return o1.create_time.compareTo(o2.create_time);
            }
        });
    }

    //  取消收藏
    @Override
    public void cancelCollect(NewsCollectEntity collect) {
        NewsCollectDto dto = new NewsCollectDto();
        dto.article_id = collect.article_id;
        // Sends only the article id. The local list changes only after the server replies.
        HttpHelper.ResponseRESTEmptyItem(newsApi.patchNewsCollect(dto),
                response -> {
                    // Any status other than 1 leaves the local list and the screen unchanged.
                    if (response.Status == 1) {
                        // 删除本地article
                        for (int i = 0; i < newsCollects.size(); i++) {
                            // Only the first entry with a matching article id is removed;
                            // duplicates stay.
                            String cAid = newsCollects.get(i).article_id;
                            if (cAid.equals(dto.article_id)) {
                                newsCollects.remove(i);
                                break;
                            }
                        }

                        // The list is re-shown only if a view is still attached; the local removal
                        // happens either way.
                        if (view != null) {
                            view.showNewsCollects(newsCollects, newsCollects.size());
                        }
                        return;
                    }
                },
                null);
    }
}
