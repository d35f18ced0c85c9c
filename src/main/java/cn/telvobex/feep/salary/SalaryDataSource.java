/*
 * Wraps three salary requests sent through the shared RequestManager as RxJava Observables, each
 * built with Observable.create so the request is sent anew on every subscription and the
 * callback's result goes to that subscriber. Every callback treats an error code of "0" as
 * success. verifyPassword emits a parsed response code or an error, queryMonthLists groups month
 * entries by year into an insertion-ordered map, and querySalaryDetail flattens three response
 * lists into one SalaryItem list through toSalaryItems. On a failed request the two query methods
 * emit null rather than an error, so their subscribers must handle a null value.
 */
package cn.telvobex.feep.salary;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.SalaryDetailResponse;
import cn.telvobex.android.protocol.entity.SalaryListResponse;
import cn.telvobex.android.protocol.entity.SalaryRequest;
import cn.telvobex.android.protocol.entity.SalaryVerifyResponse;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.salary.model.Salary;
import cn.telvobex.feep.salary.model.SalaryItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class SalaryDataSource {

    /**
     * Sends the password in a SalaryRequest and emits response.code, parsed by
     * CommonUtil.parseInt, when the error code is "0". Any other code, or a failed request,
     * reaches the subscriber as an error carrying a RuntimeException. Only the first case includes
     * the server's error message.
     */
    public static Observable<Integer> verifyPassword(final String password) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                SalaryRequest request = new SalaryRequest();
                request.pwd = password;
                RequestManager.getInstance().request(request, new ResponseCallback<SalaryVerifyResponse>() {

                    @Override
                    public void onCompleted(SalaryVerifyResponse response) {
                        if (!TextUtils.equals(response.getErrorCode(), "0")) {
                            subscriber.onError(new RuntimeException("Failed to verify password. Error message : " +
                                    response.getErrorMessage()));
                            subscriber.onCompleted();
                            return;
                        }
                        subscriber.onNext(CommonUtil.parseInt(response.code));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(RequestError requestError) {
                        subscriber.onError(new RuntimeException("Failed to verify password."));
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Emits a map from year to that year's Salary entries, in the order the months arrive. A
     * non-"0" error code or an empty month list yields an empty map, while a failed request yields
     * null.
     */
    public static Observable<Map<String, List<Salary>>> queryMonthLists() {
        return Observable.create(new Observable.OnSubscribe<Map<String, List<Salary>>>() {

            @Override
            public void call(final Subscriber<? super Map<String, List<Salary>>> subscriber) {
                SalaryRequest request = SalaryRequest.buildQueryMonthListsRequest();
                RequestManager.getInstance().request(request, new ResponseCallback<SalaryListResponse>() {

                    @Override
                    public void onCompleted(SalaryListResponse response) {
                        // LinkedHashMap keeps the years in first-seen order, and
                        // SalaryMonthAdapter later uses that order for its groups.
                        Map<String, List<Salary>> transformMap = new LinkedHashMap<>();
                        if (TextUtils.equals(response.getErrorCode(), "0")) {
                            List<Map<String, String>> months = response.months;
                            if (CommonUtil.nonEmptyList(months)) {
                                // 每个 Map 只有一个键值对，键为 "年-月"
                                for (Map<String, String> oneEntryMap : months) {
                                    // Only the first entry of each map is read, so each map must
                                    // hold at least one entry or next() throws
                                    // NoSuchElementException.
                                    Map.Entry<String, String> entry = oneEntryMap.entrySet().iterator().next();
                                    String yearMonthKey = entry.getKey();
                                    String salaryValue = entry.getValue();
                                    // The key must contain "-". parts[0] is the year used as the
                                    // map key and parts[1] is the month stored in Salary. For
                                    // example, a key with year part Y and month part 7 appends
                                    // Salary("7", value) to Y's list, creating that list the first
                                    // time Y is seen.
                                    String[] parts = yearMonthKey.split("-");
                                    List<Salary> salaryForOneYear = transformMap.get(parts[0]);
                                    if (CommonUtil.isEmptyList(salaryForOneYear)) {
                                        salaryForOneYear = new ArrayList<>();
                                        salaryForOneYear.add(new Salary(parts[1], salaryValue));
                                        transformMap.put(parts[0], salaryForOneYear);
                                    } else {
                                        salaryForOneYear.add(new Salary(parts[1], salaryValue));
                                    }
                                }
                            }
                        }
                        subscriber.onNext(transformMap);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(RequestError requestError) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Requests one month's detail for yearMonth and emits a single list: items from response.add
     * tagged type 1, then response.subtract tagged 2, then response.other tagged 3. This keeps
     * items of one type contiguous, which SalaryDetailAdapter relies on when choosing divider
     * lines. A non-"0" error code gives an empty list, and a failed request gives null.
     */
    public static Observable<List<SalaryItem>> querySalaryDetail(final String yearMonth) {
        return Observable.create(new Observable.OnSubscribe<List<SalaryItem>>() {
            @Override
            public void call(final Subscriber<? super List<SalaryItem>> subscriber) {
                SalaryRequest request = SalaryRequest.buildSalaryDetailRequest(yearMonth);
                RequestManager.getInstance().request(request, new ResponseCallback<SalaryDetailResponse>() {

                    @Override
                    public void onCompleted(SalaryDetailResponse response) {
                        List<SalaryItem> salaryItems = new ArrayList<>();
                        if (TextUtils.equals(response.getErrorCode(), "0")) {
                            List<SalaryItem> addSalaries = toSalaryItems(response.add, (byte) 1);
                            // toSalaryItems returns null for an empty source list, hence the check
                            // before each addAll.
                            if (CommonUtil.nonEmptyList(addSalaries)) {
                                salaryItems.addAll(addSalaries);
                            }
                            List<SalaryItem> reduceSalaries = toSalaryItems(response.subtract, (byte) 2);
                            if (CommonUtil.nonEmptyList(reduceSalaries)) {
                                salaryItems.addAll(reduceSalaries);
                            }
                            List<SalaryItem> otherSalaries = toSalaryItems(response.other, (byte) 3);
                            if (CommonUtil.nonEmptyList(otherSalaries)) {
                                salaryItems.addAll(otherSalaries);
                            }
                        }
                        subscriber.onNext(salaryItems);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(RequestError requestError) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Turns each map into a SalaryItem whose key and value come from the map's first entry and
     * whose type is the given tag. Returns null, not an empty list, when nonEmptyList rejects the
     * input.
     */
    private static List<SalaryItem> toSalaryItems(List<Map<String, String>> salaryList, byte type) {
        List<SalaryItem> salaryItems = null;
        if (CommonUtil.nonEmptyList(salaryList)) {
            salaryItems = new ArrayList<>();
            for (Map<String, String> oneMap : salaryList) {
                SalaryItem item = new SalaryItem();
                Map.Entry<String, String> entry = oneMap.entrySet().iterator().next();
                item.key = entry.getKey();
                item.value = entry.getValue();
                item.type = type;
                salaryItems.add(item);
            }
        }
        return salaryItems;
    }
}
