/*
 * Presenter behind a locus map screen. The constructor starts a device location fix and requests
 * locus data with no user and no date. It then fills the view with the sorted person list, the
 * date list and the track from that first response. A track is built by turning the response's
 * location records into three parallel lists (points, addresses, times), then adding one marker
 * per point and a polyline through them all. Picking a date or a person stores an index, clears
 * the map and requests that person's locus for that date, which replaces the lists and redraws the
 * track. The context passed in must also implement LocusMapView, because it is cast to it.
 */
package cn.telvobex.feep.location.presenter;

import android.content.Context;
import android.graphics.Color;

import cn.telvobex.android.protocol.entity.LocationLocusResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.bean.LocationLists;
import cn.telvobex.feep.location.bean.LocusDataProvider;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;
import cn.telvobex.feep.location.contract.LocusMapPresenter;
import cn.telvobex.feep.location.contract.LocusMapView;
import cn.telvobex.feep.location.helper.LocationChecker;
import cn.telvobex.feep.location.util.PersonNameComparator;
import cn.telvobex.feep.location.util.PinyinHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocusMapPresenterImpl implements LocusMapPresenter {

    private Context context;
    private LocusMapView view;

    /**
     * Camera target used whenever no track points exist. It starts at a fixed coordinate, is
     * replaced on a successful location fix and is set back to the same coordinate when the fix
     * fails.
     */
    private LatLng currentLatLng;    //用户当前所在经纬度

    /**
     * Both responses are overwritten only when a response's request type is "0"; any other type
     * leaves the earlier value in place.
     */
    private LocationLocusResponse locusResponse; //请求后的对象
    private LocationLocusResponse detailResponse;//查看明细的请求后的对象

    private List<LocusPersonLists> personList;

    private Marker infoMarker;
    /**
     * These three lists are parallel: entry i of each comes from the same location record. Both
     * parse methods rebuild them together, and they stay null until the first parse.
     */
    private List<LatLng> locationPoints;
    private List<String> pointAddresses;
    private List<String> pointTimes;

    /**
     * addPointMarker reads this to pick a title and snippet and to spot the first point.
     * drawLocusTrack advances it once per point and then sets it back to 0.
     */
    private int pointIndex = 0;//轨迹上的点的位置
    private int dateIndex = 0;//日期的位置
    /**
     * personIndex and dateIndex index into the lists of locusResponse and are read when a detail
     * request is built; onDestroy resets both to 0.
     */
    private int personIndex = 0;

    private String currentUserName;
    private String locusUserName;
    private String userPhone;

    private LocusDataProvider dataProvider;
    private LocationChecker locationHelper;

    private boolean isReverse = false;//点击左，是否在倒放
    /**
     * Once setPlaying has run, at most one of these two flags is true.
     */
    private boolean isForward = false;//点击右，是否在顺放

    /**
     * Both the location fix and the locus request are asynchronous, so their callbacks can arrive
     * in either order after the constructor returns.
     */
    public LocusMapPresenterImpl(Context context) {
        this.context = context;
        view = (LocusMapView) context;
        // loadPersonList compares this name with a single-person list to decide whether the route
        // control is shown.
        currentUserName = CoreZygote.getLoginUserServices().getUserName();
        currentLatLng = new LatLng(22.371993, 113.574035);//默认的地图中心点
        locateCurrentPosition();
        requestLocus();
    }

    /**
     * For three points, markers are added with pointIndex 0, 1 and 2, and only the first one moves
     * the camera; a single polyline is then drawn through all three. If the lists were never
     * parsed, only the empty toast is shown.
     */
    private void drawLocusTrack() {
        if (locationPoints == null) {
            showEmptyToast();
            return;
        }
        for (LatLng latLng : locationPoints) {
            addPointMarker(latLng);//点
            pointIndex++;
        }
        pointIndex = 0;
        drawPolyline(locationPoints);//绘制线
    }

    /**************
     * 以下是从实例中获取的基本数据PersonList/Name/Date
     **********/
    //从人名列表里面获取ID
    private String getSelectedUserId() {
        // Returns "" when there is no response or the person list is empty. personIndex must be
        // within the list size, or get throws.
        if (locusResponse == null || locusResponse.getPersonList() == null || locusResponse.getPersonList().isEmpty()) {
            return "";
        }
        return locusResponse.getPersonList().get(personIndex) != null ?
                locusResponse.getPersonList().get(personIndex).getUserId() : "";
    }

    //从日期列表里面获取日期
    private String getSelectedDate() {
        // Same rule as the user id: "" when there is no date list, and dateIndex must be in range.
        if (locusResponse == null || locusResponse.getDateList() == null || locusResponse.getDateList().isEmpty()) {
            return "";
        }
        return locusResponse.getDateList().get(dateIndex) != null ?
                locusResponse.getDateList().get(dateIndex).getDate() : "";
    }

    private void moveCameraToCurrent() {

        //移动到当前点
        view.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));//改变指定的地点，缩放不变

    }

    /**
     * Points are parsed first, so the empty-toast check inside parseLocusPoints sees the new
     * lists; the person list is loaded before the date list is shown.
     */
    private void applyLocusResponse() {

        parseLocusPoints();
        locusUserName = locusResponse.getUserName();
        userPhone = locusResponse.getPhone();
        loadPersonList();
        showDateList();
    }

    private void showDateList() {
        if (locusResponse == null || locusResponse.getDateList() == null) {
            return;
        }
        List<LocusDates> dateList = locusResponse.getDateList();

        // Fewer than 7 dates hides the panel and exactly 7 shows it; more than 7 leaves it as it
        // was. The dates are passed to the view in every case, and the success callback later sets
        // visibility again.
        if (dateList.size() < 7) {           //如果保留7天的内容
            view.setPanelVisible(false);  //下面框隐藏
        } else if (dateList.size() == 7) {
            view.setPanelVisible(true);  //下面框显示
        }
        view.showLocusDates(dateList);
    }

    /**
     * The lists are reset before the null check, so a response without locations leaves empty
     * lists rather than the previous track. Null records are skipped, which keeps the three lists
     * the same length.
     */
    private void parseLocusPoints() {
        locationPoints = new ArrayList<>();
        pointAddresses = new ArrayList<>();
        pointTimes = new ArrayList<>();
        if (locusResponse.getLocationList() == null) {
            return;
        }
        for (LocationLists mData : locusResponse.getLocationList()) {
            if (mData == null) {
                continue;
            }
            // Coordinates come in as text; a value that is not a number throws
            // NumberFormatException, and nothing here catches it.
            double latitude = Double.valueOf(mData.getLatitude());
            double longitude = Double.valueOf(mData.getLongitude());
            String address = mData.getAddress();
            String time = mData.getTime();
            pointTimes.add(time);
            pointAddresses.add(address);
            locationPoints.add(new LatLng(latitude, longitude));
        }
        // The toast appears only when no point was parsed.
        showEmptyToast();
    }

    /**
     * Works like parseLocusPoints but reads detailResponse. It also takes the user name and phone
     * from it, which are not updated when the location list is null.
     */
    private void parseDetailPoints() {
        locationPoints = new ArrayList<>();
        pointAddresses = new ArrayList<>();
        pointTimes = new ArrayList<>();
        if (detailResponse.getLocationList() == null) {
            return;
        }
        for (LocationLists mData : detailResponse.getLocationList()) {
            if (mData == null) {
                continue;
            }
            double latitude = Double.valueOf(mData.getLatitude());
            double longitude = Double.valueOf(mData.getLongitude());
            String address = mData.getAddress();
            String time = mData.getTime();
            pointTimes.add(time);
            pointAddresses.add(address);
            locationPoints.add(new LatLng(latitude, longitude));
        }
        locusUserName = detailResponse.getUserName();
        userPhone = detailResponse.getPhone();

        // With no points, the map is recentred on the current position before the toast;
        // showEmptyToast recentres once more.
        if (locationPoints.isEmpty()) {
            moveCameraToCurrent();
            showEmptyToast();
        }
    }

    private void requestLocus() {
        dataProvider = new LocusDataProvider(context);
        // Null user and date ask for the default locus.
        dataProvider.requestLocus(null, null);
        dataProvider.setResponseListener(new LocusDataProvider.OnLocationResponseListener() {
            @Override
            public void onFailed(Throwable exception, String message) {
                // A failure still passes personList to the view; it stays null until a successful
                // response has been loaded.
                view.showPersonList(personList);
            }

            @Override
            public void onSuccess(LocationLocusResponse response, String message) {
                if ("0".equals(response.getRequestType())) {
                    locusResponse = response;
                }
                // A response of another type with no earlier "0" response is treated as empty:
                // both panels are hidden and the toast is shown.
                if (locusResponse == null) {
                    view.setPanelVisible(false);
                    view.setRouteVisible(false);
                    showEmptyToast();
                    return;
                }
                applyLocusResponse();
                drawLocusTrack();

                // A non-empty date list always shows the panel, overriding the size rule in
                // showDateList.
                if (locusResponse.getDateList() != null && locusResponse.getDateList().size() != 0) {
                    view.setPanelVisible(true);
                    view.showMessage(locusResponse.getDateList().get(0).getName());   //顶部显示的是返回的第一个日期
                } else {
                    view.setPanelVisible(false);
                }
                if (locusResponse.getPersonList() != null && locusResponse.getPersonList().size() != 0) {
                    view.showTitle(locusResponse.getUserName());
                }
            }
        });
        // Runs right after the request is started, without waiting for it, so the map is centred
        // even before any track arrives.
        moveCameraToCurrent();
    }

    private void locateCurrentPosition() {
        // The helper is created once, built on the application context, and reused by later calls.
        if (locationHelper == null) {
            locationHelper = new LocationChecker(context.getApplicationContext());
        }
        locationHelper.startLocation(new LocationChecker.LocationCallback() {
            @Override
            public void success(AMapLocation location) {
                // A fix moves the camera right away; the error path only resets the coordinate and
                // leaves the camera where it is.
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                moveCameraToCurrent();
            }

            @Override
            public void error() {
                currentLatLng = new LatLng(22.371993, 113.574035);
            }
        });

    }

    private void requestDetailLocus() {
        dataProvider = new LocusDataProvider(context);
        // Reads the current personIndex and dateIndex, so callers must set them before calling.
        dataProvider.requestLocus(getSelectedUserId(), getSelectedDate());
        dataProvider.setResponseListener(new LocusDataProvider.OnLocationResponseListener() {
            @Override
            public void onFailed(Throwable exception, String message) {
                showEmptyToast();
            }

            @Override
            public void onSuccess(LocationLocusResponse response, String message) {
                if ("0".equals(response.getRequestType())) {
                    detailResponse = response;
                }
                // A response whose type is not "0" redraws the detail response stored earlier, if
                // one exists.
                if (detailResponse != null) {
                    parseDetailPoints();
                    drawLocusTrack();
                } else {
                    showEmptyToast();
                }
            }
        });
    }

    //载入人员列表
    private void loadPersonList() {
        personList = locusResponse.getPersonList();
        if (personList == null) {
            return;
        }
        // The route control is visible when more than one person is listed or the only person is
        // not the logged-in user. For example, a list holding just the current user gives false.
        boolean isOnlyHide = personList.size() > 1 || (!personList.isEmpty() && !personList.get(0).getUserName().equals(currentUserName));
        view.setRouteVisible(isOnlyHide);

        PinyinHelper app = PinyinHelper.getInstance();
        PersonNameComparator pinyinComparator = new PersonNameComparator();
        //排序人员列表
        for (LocusPersonLists mPersonList : personList) {
            // Stores the upper-cased first letter of the pinyin of each name's first character;
            // each user name must be non-empty for both substring calls.
            mPersonList.setIsChar(
                    app.getPinyin(mPersonList.getUserName().substring(0, 1)).substring(0, 1)
                            .toUpperCase());
        }
        Collections.sort(personList, pinyinComparator);
        view.showPersonLocus(personList, locusResponse.getUserId());

    }

    @Override
    public void onDestroy() {
        // Only the indices and the location helper are reset; responses and track lists are kept.
        dateIndex = 0;
        personIndex = 0;
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    /**
     * 地图工具相关
     */
    private void stopPlayback() {
        view.setTrackVisible(false);
        view.setSearchVisible(false);
        isForward = false;
        isReverse = false;
        view.setProgressVisible(false);
    }

    //没有轨迹点时提示
    @Override
    public void showEmptyToast() {
        // Covers both the never-parsed case (null) and the parsed-but-empty case.
        if (locationPoints == null || locationPoints.isEmpty()) {
            moveCameraToCurrent();       // 将当前位置移到地图中央
            FEToast.showMessage(context.getResources().getString(R.string.location_null));
        }

    }

    /**
     * 停止轨迹播放
     */
    @Override
    public void resetPlayback() {
        isReverse = false;
        isForward = false;
        view.setTrackVisible(false);
        view.setSearchVisible(false);
        view.setProgressVisible(false);
    }

    /**
     * 倒放轨迹
     */
    @Override
    public void playBackward() {
        // A first press starts reverse mode. A second press while reversing stops playback, and a
        // press during forward play switches to reverse. Markers are shown in every case.
        if (isReverse) {
            stopPlayback();
        } else {
            setPlaying(false);
        }
        view.setMarkerVisible(true);
    }


    @Override
    public void playForward() {
        // Mirror of playBackward for forward mode, except that markers are hidden.
        if (isForward) {
            stopPlayback();

        } else {
            setPlaying(true);
        }
        view.setMarkerVisible(false);
    }

    @Override
    public void hideInfoWindow() {
        // setInfoMarker must have been called first.
        if (infoMarker.isInfoWindowShown()) {
            infoMarker.hideInfoWindow();
        }
    }

    @Override
    public String getUserPhone() {
        return userPhone;
    }

    @Override
    public String getUserName() {
        return locusUserName;
    }

    @Override
    public void onDateSelected(int groupPosition) {
        if (locusResponse == null || locusResponse.getPersonList() == null) {
            return;
        }
        resetPlayback();
        dateIndex = groupPosition;
        // The date list must be non-null and groupPosition in range; a null or empty name falls
        // back to a string resource.
        String showName = locusResponse.getDateList().get(groupPosition).getName();
        view.showMessage((showName != null && !"".equals(showName)) ? locusResponse.getDateList().get(groupPosition).getName() : context.getResources().getString(R.string.location_date));
        // The map is cleared before the request, so the new track is drawn on an empty map.
        view.clearMap();
        requestDetailLocus();

    }

    @Override
    public void setInfoMarker(Marker loc_marker) {
        infoMarker = loc_marker;
    }

    /**
     * true 设置正向播放
     */
    private void setPlaying(boolean play) {
        // true selects forward mode, which shows the search control and hides the track; false
        // selects reverse mode, which shows the track. The progress bar is shown in both.
        if (play) {
            isForward = true;
            isReverse = false;
            view.setTrackVisible(false);
            view.setSearchVisible(true);
        } else {
            isForward = false;
            isReverse = true;
            view.setTrackVisible(true);
            view.setSearchVisible(false);
        }
        view.setProgressVisible(true);
    }

    private void addPointMarker(LatLng point) {
        MarkerOptions option = new MarkerOptions();
        option.position(point);
        option.setFlat(true);
        // The size checks mean a point with no matching entry gets no title or snippet.
        if (pointAddresses != null && pointAddresses.size() > pointIndex) {
            option.title(pointAddresses.get(pointIndex));
        }
        if (pointTimes != null && pointTimes.size() > pointIndex) {
            option.snippet(pointTimes.get(pointIndex));
        }
        // The first point recentres the camera with the zoom unchanged and gets hue 120; every
        // later point gets hue 210.
        if (pointIndex == 0) {
            view.moveCamera(CameraUpdateFactory.changeLatLng(point));
            option.icon(BitmapDescriptorFactory.defaultMarker(120));
        } else {
            option.icon(BitmapDescriptorFactory.defaultMarker(210));
        }
        view.addMarker(option);
        // After each marker is added, the info window of the marker given to setInfoMarker is
        // shown again.
        if (infoMarker != null) {
            infoMarker.showInfoWindow();
        }
    }

    private void drawPolyline(List<LatLng> latLngList) {
        PolylineOptions options = new PolylineOptions();
        // One polyline joins every point in list order, with a fixed width and colour.
        options.addAll(latLngList);
        options.width(8f);
        options.color(Color.parseColor("#3f51b5"));
        view.addPolyline(options);
    }

    @Override
    public void onPersonSelected(int position) {
        //切换人员要重置、
        resetPlayback();
        // The index is stored before requestDetailLocus reads it; the header shows that person and
        // the currently selected date.
        personIndex = position;
        view.clearMap();
        if (locusResponse != null) {
            view.showTitle(locusResponse.getPersonList().get(personIndex).getUserName());
            if (locusResponse.getDateList() != null && !locusResponse.getDateList().isEmpty()) {
                view.showMessage(locusResponse.getDateList().get(dateIndex).getName());
            }
        }
        requestDetailLocus();
    }
}
