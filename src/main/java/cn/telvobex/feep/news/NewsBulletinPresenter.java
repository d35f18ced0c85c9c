package cn.telvobex.feep.news;

import app.data.TableConverter;
import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

/**
 * Loads the news or announcement list of a module page by page (ListRequest, requestType = the
 * module id) and hands each page to the view.
 */
public class NewsBulletinPresenter {

    static final int PAGE_SIZE = 15;

    private final NewsBulletinView view;
    private final int moduleId;
    private int page = 1;
    private int totalNums;

    public NewsBulletinPresenter(NewsBulletinView view, int moduleId) {
        this.view = view;
        this.moduleId = moduleId;
    }

    /** Loads the first page with the spinner showing. */
    public void start() {
        view.showLoading();
        setPage(1);
    }

    /** Drops the requests still in flight. */
    public void stop() {
        RequestManager.cancelRequests(this);
    }

    public int getPage() {
        return page;
    }

    /** Moves to the page and loads it. */
    public void setPage(int page) {
        this.page = page;
        load();
    }

    /** Pull-to-refresh: page 1 again. */
    public void refresh() {
        setPage(1);
    }

    /** A later page failed: steps back to the page before it, so the next scroll asks again. */
    public void reload(int page) {
        this.page = Math.max(1, page - 1);
    }

    /** Whether the pages loaded so far hold fewer rows than the server counted. */
    public boolean hasMoreData() {
        return page * PAGE_SIZE < totalNums;
    }

    private void load() {
        ListRequest request = new ListRequest();
        request.setPage(String.valueOf(page));
        request.setPerPageNums(String.valueOf(PAGE_SIZE));
        request.setRequestType(moduleId);
        request.setSearchKey("");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                totalNums = CommonUtil.parseInt(response.getTotalNums());
                view.showListData(TableConverter.toListItems(response.getTable()), hasMoreData());
            }

            @Override
            public void onFailure(RequestError error) {
                view.onLoadError(error);
            }
        });
    }
}
