/*
 * The presenter, made with the fragment, asks the server for sign points and hands them to
 * refreshListData, or holds them in mPendingPoints while the list view does not exist yet;
 * onCreateView builds the list and shows any held points. refreshListData fills the adapter and
 * forwards the same points to a parent SignInMapBaseFragment, and a tap in the list reports its
 * position to that same parent. showLatLng packs the current points, range and position into a map
 * style for the listener, so the listener has to be set first or nothing is drawn.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.util.LoadingHint;
import cn.telvobex.android.protocol.entity.LocationSignRequest;
import cn.telvobex.android.protocol.entity.LocationSignResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.location.adapter.PoiListAdapter;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.contract.MapStyleListener;
import cn.telvobex.feep.location.contract.PoiListView;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign points near the user, as a list beside the map. The server gives them for a sign time;
 * picking one tells the page above it.
 */
public class NearbyFragmentBase extends Fragment implements PoiListView {

    /** Creates the nearby page of the default sign tabs. */
    public static final Factory factory = new Factory();

    public static class Factory {
        public NearbyFragmentBase create(MapStyleListener listener) {
            return SignInAttendanceNearbyFragment.Companion.newInstance(false, listener);
        }
    }

    /** Made with the page, so a sign time that comes before the page is shown still loads. */
    protected NearbyPresenter mPresenter = new NearbyPresenter(this);
    private PoiListAdapter mAdapter;
    private MapStyleListener mListener;
    /**
     * Used until a reply brings a positive range, which then replaces it: a range of 0 keeps 500,
     * while 300 replaces it.
     */
    private int mSignRange = 500;
    private int mPosition;
    /** Sign points that came before the list was made; shown once it is. */
    private List<SignPoiItem> mPendingPoints;

    public void setOnMapStyleListener(MapStyleListener listener) {
        mListener = listener;
    }

    public List<SignPoiItem> getSignPoiItems() {
        // Empty before the list is built; afterwards the adapter's own list, not a copy.
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    public int getSignRange() {
        return mSignRange;
    }

    /**
     * Only stores the index, for onCreateView to apply when it builds the adapter.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * Stores the index and, once the list exists, selects that row at once.
     */
    public void notifyPosition(int position) {
        mPosition = position;
        if (mAdapter != null) {
            mAdapter.setSelected(position);
        }
    }

    /** The sign time has passed; the subclass says so. */
    public void showTimeOver() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(com.telvobex.lizhu.WisdomParkPDA.R.id.mRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new PoiListAdapter(this::notifyParent);
        mAdapter.setSelected(mPosition);
        list.setAdapter(mAdapter);
        if (mPendingPoints != null) {
            List<SignPoiItem> points = mPendingPoints;
            // Cleared before refreshListData so the held points are shown only once.
            mPendingPoints = null;
            refreshListData(points);
        }
        return list;
    }

    /**
     * A list tap goes up to the parent only when it is a SignInMapBaseFragment; otherwise the row
     * is selected but no one else is told.
     */
    private void notifyParent(int position) {
        Fragment parent = getParentFragment();
        if (parent instanceof SignInMapBaseFragment) {
            ((SignInMapBaseFragment) parent).notifyPosition(position);
        }
    }

    @Override
    public void refreshListData(List<SignPoiItem> poiItemList) {
        // Replaces rather than appends the rows, then passes the same list to the parent so both
        // show the same points.
        mAdapter.setData(poiItemList, false);
        Fragment parent = getParentFragment();
        if (parent instanceof SignInMapBaseFragment) {
            ((SignInMapBaseFragment) parent).refreshListData(poiItemList);
        }
    }

    @Override
    public PoiListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void moveToLatLng(LatLng latLng) {
        // Moving the map and showing a point take the same path, through showLatLng.
        showLatLng(latLng);
    }

    @Override
    public int getSelectedIndex() {
        return mAdapter == null ? 0 : mAdapter.getSelected();
    }

    @Override
    public void showLatLng(LatLng latLng) {
        if (mListener != null) {
            cn.telvobex.feep.location.bean.SignInSetAMapStyle style = new cn.telvobex.feep.location.bean.SignInSetAMapStyle();
            style.setLatLng(latLng);
            style.setSignPoiItems(getSignPoiItems());
            style.setSignRange(mSignRange);
            // Asks the map to move to the point as well as redraw; the points and range are
            // whatever the list holds at this moment.
            style.setMoveMap(true);
            mListener.onMapStyleChanged(style);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Shown only with a context; asking to show without one falls through to the hide branch
        // and hides any hint already shown.
        if (visible && getContext() != null) {
            LoadingHint.show(getContext());
        } else if (LoadingHint.isShowing()) {
            LoadingHint.hide();
        }
    }

    @Override
    public void loadMoreListData(List<SignPoiItem> poiItemList) {
        // Appends to the rows and, unlike refreshListData, does not tell the parent.
        mAdapter.setData(poiItemList, true);
    }

    @Override
    public void loadMoreListFail() {
    }

    /** Asks the server for the sign points of a sign time. */
    protected static class NearbyPresenter {
        private final NearbyFragmentBase mView;
        /**
         * False by default, so loads stay silent unless setShowLoading(true) is called first.
         */
        private boolean mShowLoading;

        NearbyPresenter(NearbyFragmentBase view) {
            mView = view;
        }

        public void setShowLoading(boolean showLoading) {
            mShowLoading = showLoading;
        }

        /** signTime is "HH:mm"; an empty time means the sign time is over. */
        public void loadData(String signTime) {
            // An empty time sends no request and shows no loading; instead the page is told the
            // time is over.
            if (android.text.TextUtils.isEmpty(signTime)) {
                mView.showTimeOver();
                return;
            }
            if (mShowLoading) {
                mView.setLoadingVisible(true);
            }
            LocationSignRequest request = new LocationSignRequest("signPoints");
            request.setSignTime(signTime);
            RequestManager.getInstance().sendRequest(request, new ResponseCallback<LocationSignResponse>(mView) {
                @Override
                public void onCompleted(LocationSignResponse response) {
                    // The hint is hidden on both outcomes, even when it was never shown.
                    mView.setLoadingVisible(false);
                    if (response.signRange > 0) {
                        mView.mSignRange = response.signRange;
                    }
                    // Until onCreateView has run there is no adapter, so the points are kept for
                    // it; null points become an empty list either way.
                    if (mView.mAdapter != null) {
                        mView.refreshListData(response.points == null ? new ArrayList<>() : response.points);
                    } else {
                        mView.mPendingPoints = response.points == null ? new ArrayList<>() : response.points;
                    }
                }

                @Override
                public void onFailure(RequestError error) {
                    mView.setLoadingVisible(false);
                    // A failure is passed on only once the list exists.
                    if (mView.mAdapter != null) {
                        mView.loadMoreListFail();
                    }
                }
            });
        }
    }
}
