/*
 * Shows the user's followed contacts in a list with a side letter bar and a floating letter
 * overlay window. bindView creates the list and its adapter, and bindListener wires the letter
 * bar, item clicks and pull-to-refresh. bindData adds the overlay to the WindowManager and loads
 * contacts off the main thread. Each load ends in applyContacts, which fills the adapter and
 * rebuilds the letters on the side bar. The overlay and the letter bar share hideOverlayTask and
 * handler, so bindView must run before bindListener, and the overlay listeners rely on the task
 * that bindListener sets.
 */
package cn.telvobex.feep.addressbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.adapter.ContactAdapter;
import cn.telvobex.feep.addressbook.adapter.OverlayAdapter;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.addressbook.view.LetterFloatingView;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FELetterListView;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.watermark.LetterDecoration;
import cn.telvobex.feep.core.setting.UserSettings;
import cn.telvobex.feep.core.common.view.StatusView;

import com.drop.WaterDropSwipRefreshLayout;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineAttentionActivity extends BaseActivity {
    private WaterDropSwipRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ContactAdapter contactAdapter;
    private FELetterListView letterListView;
    private View overlayView;
    private TextView overlayText;
    private ListView overlayList;
    private OverlayAdapter overlayAdapter;
    private WindowManager windowManager;
    private Runnable hideOverlayTask;
    /**
     * Main-thread handler that runs the delayed overlay hide. Each show or overlay interaction
     * removes the pending hide before posting a new one, so at most one hide is queued.
     */
    private Handler handler = new Handler();
    private StatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_my_attention);
    }

    @Override
    protected void onDestroy() {
        // The overlay is added directly to the WindowManager, so it must be removed here or its
        // window outlives the activity. The null checks cover the case where setupOverlay never
        // ran.
        if (windowManager != null && overlayView != null) {
            windowManager.removeViewImmediate(overlayView);
        }
        super.onDestroy();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.my_attention);

    }

    @Override
    public void bindData() {
        setupOverlay();

        // Contacts are queried and sorted with ContactComparator on the io scheduler, then applied
        // on the main thread because applyContacts touches views. Errors are only printed.
        ContactRepository.getInstance().queryContacts()
                .map(list -> {
                    Collections.sort(list, new ContactComparator(this));
                    return list;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyContacts, Throwable::printStackTrace);
    }

    @Override
    public void bindView() {
        swipeRefreshLayout = (WaterDropSwipRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        letterListView = (FELetterListView) findViewById(R.id.letterListView);
        recyclerView = (RecyclerView) findViewById(com.hyphenate.chatui.R.id.recyclerView);
        statusView=findViewById(R.id.statusview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, list updates from applyContacts redraw without change animations.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setColorSchemeResources(com.hyphenate.chatui.R.color.defaultColorAccent);
        String userId =  UserSettings.getInstance().getUserId();
        recyclerView.addItemDecoration(new LetterDecoration( userId));
        contactAdapter = new ContactAdapter(this);
        // The status view serves as the adapter's empty view until contacts arrive.
        statusView.setStatus(1);
        contactAdapter.setEmptyView(statusView);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public void bindListener() {
        // Hides with GONE, while setupOverlay starts the overlay as INVISIBLE.
        hideOverlayTask = () -> overlayView.setVisibility(View.GONE);

        letterListView.setOnTouchingLetterChangedListener(letter -> {
            if (contactAdapter != null) {
                // Only the first character, lowercased, picks the section, so a touched "B" looks
                // up 'b'.
                char character = letter.toLowerCase().charAt(0);

                int type = contactAdapter.getPositionForLetter(character);
                // A result of -1 means there is no section for that letter. The list stays where
                // it is, but the overlay is still shown below.
                if (type != -1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(type, 0);
                }

                List<String> getLetters = contactAdapter.getOverlayLetters(character);

                overlayText.setText(letter);
                overlayAdapter.setLetters(getLetters);
                overlayView.setVisibility(View.VISIBLE);
                // Restarts the hide timer, so the overlay stays up 3 seconds after the last letter
                // touch.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 3000);
            }
        });

        contactAdapter.setOnAddressBookClickListener(this::openContactDetail);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sorts in place by lowercased pinyin, not with the ContactComparator used
                // in bindData.
                ContactRepository.getInstance().queryContacts()
                        .subscribeOn(Schedulers.io())
                        .doOnNext((Action1<List<Contact>>) contactList -> {
                            Collections.sort(contactList, (lhs, rhs) -> lhs.pinyin.toLowerCase().compareTo(rhs.pinyin.toLowerCase()));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyContacts, Throwable::printStackTrace);

                // 两秒后结束下拉刷新状态
                Observable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> swipeRefreshLayout.setRefreshing(false));
            }

            // Inside this anonymous listener, this::applyContacts refers to the listener, so this
            // method forwards to the activity's applyContacts.
            void applyContacts(List<Contact> contactList) {
                MineAttentionActivity.this.applyContacts(contactList);
            }
        });
    }

    protected void openContactDetail(Contact contact, int position) {
        // The detail screen receives the contact's user id and department id as extras.
        Intent intent = new Intent(this, AddressBookDetailActivity.class);
        intent.putExtra("user_id", contact.userId);
        intent.putExtra("department_id", contact.deptId);
        startActivity(intent);
    }

    private void setupOverlay() {
        overlayView = new LetterFloatingView(this);
        overlayText = overlayView.findViewById(R.id.overlaytext);
        overlayList = overlayView.findViewById(R.id.overlaylist);
        overlayList.setAdapter(overlayAdapter = new OverlayAdapter());
        overlayView.setVisibility(View.INVISIBLE);

        // Back or Settings while the overlay is visible hides it and closes the activity.
        // Returning false leaves the event unhandled, so other handlers still see it.
        overlayView.setOnKeyListener((view, keyCode, event) -> {
            FELog.i("AddressBookActivity key listener : " + keyCode);
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
                    && overlayView.getVisibility() == View.VISIBLE) {
                overlayView.setVisibility(View.GONE);
                finish();
            }
            return false;
        });

        overlayList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change in the overlay list pushes the hide back to 2 seconds
                // from now.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 2000);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        overlayList.setOnItemClickListener((parent, view, position, id) -> {
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 2000);

            String letter = (String) overlayAdapter.getItem(position);

            // Unlike the side bar, the overlay letter is not lowercased before
            // getPositionForOverlayLetter. A result of -1 again leaves the list in place.
            char character = letter.charAt(0); // 取该项的首字符
            int type = contactAdapter.getPositionForOverlayLetter(character);
            if (type != -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(type, 0);
            }
        });

        // The overlay window uses content width and a 300dp height as an application window.
        // FLAG_NOT_TOUCH_MODAL lets touches outside it reach the activity behind.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                PixelUtil.dipToPx(300),
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        // 默认在屏幕的右上角
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        // With TOP|RIGHT gravity, x is measured from the right edge, so the overlay sits 40dp in
        // from the right and 128dp down from the top.
        params.x = PixelUtil.dipToPx(40);
        params.y = PixelUtil.dipToPx(128);

        // addView makes the overlay its own window, separate from the activity layout, which is
        // why onDestroy removes it explicitly.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, params);
    }

    private void applyContacts(List<Contact> contacts) {
        contactAdapter.setContacts(contacts);
        // The side bar's letter list is read only after buildLetterIndex has run on the same
        // contacts.
        contactAdapter.buildLetterIndex(contacts);
        List<String> x=contactAdapter.getLetters();
        letterListView.setShowLetters(x);
    }
}
