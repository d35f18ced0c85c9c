/*
 * Drives the card list screen by sending search, scan-count and delete requests through
 * RequestManager and reporting the results to a CardListView. refreshListData fetches page 1 and
 * replaces the list, while loadMoreData fetches the page after the current one and appends it.
 * Both flatten the grouped response into OcrCardListBean rows. The page counter and the sort
 * fields set by setOrder are shared by both list requests, so setOrder only takes effect on the
 * next request. start fires the scan-count and refresh requests together without waiting for
 * either.
 */
package cn.renvetia.mvp.card;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.DeleteXmghRequest;
import cn.renvetia.model.protocol.ocr.QueryCardScanRequest;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.model.protocol.ocr.SearchXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghResponse;
import cn.renvetia.model.protocol.ocr.ZsyzDetailBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CardListPresenter implements CardListContract {

    private CardListView view;
    /**默认为1，上拉刷新，整数+1，点击刷新，置回1**/
    private int page = 1;
    /**排序依据**/
    private String orderBy;
    /**排序方式，默认desc**/
    private String orderType;

    public CardListPresenter(CardListView view){
        this.view = view;
    }

    /**
     * 上拉加载更多
     * */
    @Override
    public void loadMoreData(){
        SearchXmghRequest request = new SearchXmghRequest();

        request.setOrderBy(orderBy);
        request.setSearchKey("");
        // Pre-increments page so it names the page being requested: from page 1 this sends "2",
        // and page stays 2 unless onFailure rolls it back to 1.
        request.setPage(++page+"");
        request.setPageSize("20");
        // Empty sort fields fall back to desc and to the ZIL01 key; the later setOrderBy call
        // replaces the value set above.
        request.setOrderType(TextUtils.isEmpty(this.orderType)?
                "desc":orderType);
        request.setOrderBy(
                TextUtils.isEmpty(this.orderBy) ?
                "ZIL01":orderBy);

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SearchXmghResponse>() {
            @Override
            public void onCompleted(SearchXmghResponse response) {
                // Only errorCode "0" counts as success; any other code or a null response is
                // routed to onFailure, which also undoes the page increment.
                if(response != null
                        && "0".equals(response.getErrorCode())){
                    List<SearchXmghResponse.ItemBean> responseList =
                            response.getList();
                    List<OcrCardListBean> list = new ArrayList<>();
                    // Flattens the groups into one list: each inner entry becomes a bean whose
                    // cardNumber is its group's name, so groups of 3 and 1 entries yield 4 beans
                    // in order.
                    for (int i = 0; i < responseList.size(); i++) {
                        for(int j = 0; j < responseList.get(i).getList().size(); j++){
                            OcrCardListBean bean = new OcrCardListBean();
                            bean.setStatus(responseList.get(i).getList().get(j).getIsScan());
                            bean.setCardNumber(responseList.get(i).getGroupName());
                            bean.setId(responseList.get(i).getList().get(j).getId());
                            bean.setName(responseList.get(i).getList().get(j).getName());
                            bean.setCompany(responseList.get(i).getList().get(j).getCompanyName());
                            bean.setTelephone(responseList.get(i).getList().get(j).getTelphone());
                            bean.setPhone(responseList.get(i).getList().get(j).getPhone());
                            bean.setImageUrl(responseList.get(i).getList().get(j).getAvaUrl());

                            list.add(bean);
                        }
                    }

                    view.appendCardList(list);
                }else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // Runs for transport errors and for rejected responses alike, so a failed page is
                // requested again by the next load-more.
                view.onListLoadFailed();

                //失败后页码-1
                --page;
            }
        });
    }

    /**
     * 点击刷新列表，重置页码
     * */
    @Override
    public void refreshListData(){
        SearchXmghRequest request = new SearchXmghRequest();

        request.setSearchKey("");
        // Always asks for page 1; page is reset to 1 only after a successful response, so a failed
        // refresh keeps the load-more position.
        request.setPage("1");
        request.setPageSize("20");
        request.setOrderType(TextUtils.isEmpty(this.orderType)?
                "desc":orderType);
        request.setOrderBy(TextUtils.isEmpty(this.orderBy) ?
                "ZIL01":orderBy);

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SearchXmghResponse>() {
            @Override
            public void onCompleted(SearchXmghResponse response) {
                if(response != null
                        && "0".equals(response.getErrorCode())){
                    List<SearchXmghResponse.ItemBean> responseList =
                            response.getList();
                    List<OcrCardListBean> list = new ArrayList<>();
                    for (int i = 0; i < responseList.size(); i++) {
                        for(int j = 0; j < responseList.get(i).getList().size(); j++){
                            OcrCardListBean bean = new OcrCardListBean();
                            bean.setStatus(responseList.get(i).getList().get(j).getIsScan());
                            bean.setCardNumber(responseList.get(i).getGroupName());
                            bean.setId(responseList.get(i).getList().get(j).getId());
                            bean.setName(responseList.get(i).getList().get(j).getName());
                            bean.setCompany(responseList.get(i).getList().get(j).getCompanyName());
                            bean.setTelephone(responseList.get(i).getList().get(j).getTelphone());
                            bean.setPhone(responseList.get(i).getList().get(j).getPhone());
                            bean.setImageUrl(responseList.get(i).getList().get(j).getAvaUrl());
                            list.add(bean);
                        }
                    }
                    //页码置回1
                    page = 1;
                    // Page was just reset, so the next load-more requests page 2.
                    view.showCardList(list);
                    view.showTotalCount(response.getCount());
                    // Marks the end when the first page already holds every card: 12 beans with a
                    // count of 12 calls onAllDataLoaded, while 20 beans with a count of 45 does
                    // not.
                    if(list.size() == response.getCount()){
                        view.onAllDataLoaded();
                    }
                }else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestError error) {
               // Unlike the handler in loadMoreData, this leaves page untouched.
               view.onListLoadFailed();
            }
        });
    }

    @Override
    public void start(){
        // No ordering between the two responses is enforced here.
        loadScanStatus();
        refreshListData();
    }

    /**
     * 加载名片扫描次数
     * */
    public void loadScanStatus() {
        QueryCardScanRequest request = new QueryCardScanRequest();
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<QueryCardScanResponse>() {
            @Override
            public void onCompleted(QueryCardScanResponse response) {
                // Success needs a non-null detail whose isSuccess is "1"; anything else reports
                // onScanStatusFailed instead of showing the counts.
                if(response == null
                        || response.getDetail() == null
                        || !TextUtils.equals("1", response.getDetail().getIsSuccess())){
                    view.onScanStatusFailed();
                    return;
                }
                view.showScanStatus(response);
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                view.onScanStatusFailed();
            }
        });
    }

    @Override
    public void setOrder(String orderBy, String orderType){
        // Only stores the values; nothing is requested until the next refresh or load-more.
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    /**
     * 删除选中的名片
     * @param cards 名片列表，删除其中选中的名片
     * */
    @Override
    public void deleteCards(List<OcrCardListBean> cards){
        DeleteXmghRequest request = new DeleteXmghRequest();
        StringBuilder ids = new StringBuilder();
        // A null or empty list reports onListLoadFailed and sends no request.
        if(CommonUtil.isEmptyList(cards)){
            view.onListLoadFailed();
            return;
        }
        //拼接需要删除的Id
        for (OcrCardListBean item : cards) {
            // Only entries with isChoice set are collected, each followed by a comma: chosen ids 7
            // and 9 give "7,9,". If none is chosen, the id list is empty and the request is still
            // sent.
            if(item.isChoice){
                ids.append(item.getId());
                ids.append(",");
            }
        }
        request.setIdList(ids.toString());

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ZsyzDetailBaseResponse>() {
            @Override
            public void onCompleted(ZsyzDetailBaseResponse response) {
                // Success is errorCode "0" alone; a null response or any other code falls through
                // to onDeleteFailed.
                if(response != null
                        && "0".equals(response.getErrorCode())){
                    view.onDeleteSuccess();
                }else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                view.onDeleteFailed();
            }
        });
    }

}
