/*
 * Shows a day's track on the map and forwards every user action to the LocusMapPresenter created
 * in bindData. The presenter drives the screen back through the LocusMapView methods: it toggles
 * panels, fills the person and date lists, and draws the track. Drawing follows a fixed order.
 * clearMap resets the stored marker, each addMarker keeps only the first marker and hands it to
 * the presenter, and addPolyline then fills the info card from that marker. Location callbacks are
 * left empty because the presenter does its own locating.
 */
package cn.telvobex.feep.location.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.adapter.LocusDateAdapter;
import cn.telvobex.feep.location.adapter.LocusPersonAdapter;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;
import cn.telvobex.feep.location.contract.LocusMapPresenter;
import cn.telvobex.feep.location.contract.LocusMapView;
import cn.telvobex.feep.location.presenter.LocusMapPresenterImpl;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * The staff track: a day's track of the login user or of a person of the list, as markers and a
 * line on the map, with the date panel, the person list (the toolbar's route control), the track's
 * info card (its first point) and the playback controls. LocusMapPresenterImpl loads and draws it.
 */
public class LocusMapActivity extends BaseLocationActivity implements LocusMapView {

    private LocusMapPresenter presenter;
    private TextView dateText;
    private RecyclerView personListView;
    private RecyclerView dateListView;
    private View markerCard;
    private View progressView;
    private View trackView;
    private View searchView;
    /** The first marker of the track on the map, whose info window the card shows. */
    private Marker infoMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_locus);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.location_locus_title);
        // The route control: the person list, shown when there are others' tracks to see.
        toolbar.setRightText(R.string.location_locus_person);
        // The route control stays hidden until the presenter calls setRouteVisible(true).
        toolbar.setRightTextVisbility(View.GONE);
        // Each tap flips the person list between shown and hidden.
        toolbar.setRightTextClickListener(v -> personListView.setVisibility(personListView.isShown() ? View.GONE : View.VISIBLE));
    }

    @Override
    public void bindView() {
        super.bindView();
        dateText = (TextView) findViewById(R.id.locus_date_text);
        personListView = (RecyclerView) findViewById(R.id.locus_person_list);
        personListView.setLayoutManager(new LinearLayoutManager(this));
        dateListView = (RecyclerView) findViewById(R.id.locus_date_list);
        // Dates scroll sideways as one strip.
        dateListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        markerCard = findViewById(R.id.locus_marker_card);
        progressView = findViewById(R.id.locus_progress);
        trackView = findViewById(R.id.locus_track);
        searchView = findViewById(R.id.locus_search);
    }

    @Override
    public void bindData() {
        super.bindData();
        presenter = new LocusMapPresenterImpl(this);
    }

    @Override
    public void bindListener() {
        // The click handlers read presenter only when a click happens, so bindData must have
        // created it by then.
        findViewById(R.id.locus_play_backward).setOnClickListener(v -> presenter.playBackward());
        findViewById(R.id.locus_play_forward).setOnClickListener(v -> presenter.playForward());
        // Tapping the card closes the marker's info window through the presenter and also hides
        // the card.
        markerCard.setOnClickListener(v -> {
            presenter.hideInfoWindow();
            markerCard.setVisibility(View.GONE);
        });
    }

    /** The presenter locates the user itself. */
    @Override
    protected void onLocationReady() {
    }

    /**
     * Empty, like onLocationReady, so this screen starts no location request of its own.
     */
    @Override
    protected void startLocation() {
    }

    @Override
    public void showPersonList(List<LocusPersonLists> personList) {
        // A null id means no row starts checked.
        showPersons(personList, null);
    }

    @Override
    public void showPersonLocus(List<LocusPersonLists> pointList, String color) {
        showPersons(pointList, color);
    }

    /** The list of people, the one with the given id checked; a pick shows that person's track. */
    private void showPersons(List<LocusPersonLists> persons, String selectedId) {
        LocusPersonAdapter adapter = new LocusPersonAdapter(this, persons);
        adapter.setSelectedId(selectedId);
        // Picking a person closes the list and passes only the row's position to the presenter.
        adapter.setOnSelectListener((id, position) -> {
            personListView.setVisibility(View.GONE);
            presenter.onPersonSelected(position);
        });
        personListView.setAdapter(adapter);
    }

    @Override
    public void showLocusDates(List<LocusDates> dates) {
        // Tapping a date hands its position in the list to the presenter.
        dateListView.setAdapter(new LocusDateAdapter(this, dates, (item, position) -> presenter.onDateSelected(position)));
    }

    @Override
    public void showTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void showMessage(String msg) {
        // Messages replace the date label's text rather than appearing as a separate popup.
        dateText.setText(msg);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        dateListView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRouteVisible(boolean visible) {
        toolbar.setRightTextVisbility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTrackVisible(boolean visible) {
        trackView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchVisible(boolean visible) {
        searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMarkerVisible(boolean visible) {
        // The card appears only when a track marker exists, so setMarkerVisible(true) on an empty
        // map leaves it hidden.
        markerCard.setVisibility(visible && infoMarker != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearMap() {
        // Clearing the map also drops the stored marker, so the next addMarker becomes the new
        // track's first point.
        map.clear();
        infoMarker = null;
        markerCard.setVisibility(View.GONE);
    }

    @Override
    public void addMarker(MarkerOptions markerOptions) {
        Marker marker = map.addMarker(markerOptions);
        // Only the first marker added after a clear is kept. For a three-point track, point one
        // becomes the info marker and points two and three are just drawn.
        if (infoMarker == null) {
            infoMarker = marker;
            presenter.setInfoMarker(marker);
        }
    }

    /** The line comes last: the track is drawn, and the card shows its first point's info window. */
    @Override
    public void addPolyline(PolylineOptions polylineOptions) {
        map.addPolyline(polylineOptions);
        // The card is filled only while the first marker's info window is open; otherwise it keeps
        // its current state.
        if (infoMarker == null || !infoMarker.isInfoWindowShown()) return;
        ((TextView) findViewById(R.id.locus_marker_name)).setText(presenter.getUserName());
        ((TextView) findViewById(R.id.locus_marker_phone)).setText(presenter.getUserPhone());
        ((TextView) findViewById(R.id.locus_marker_address)).setText(infoMarker.getTitle());
        ((TextView) findViewById(R.id.locus_marker_time)).setText(infoMarker.getSnippet());
        markerCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        map.moveCamera(cameraUpdate);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
