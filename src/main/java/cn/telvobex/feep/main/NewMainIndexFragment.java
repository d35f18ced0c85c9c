/*
 * Drives the home screen: it loads the card balance, the pay-password state, the latest
 * announcement and the slideshow in parallel, and wires the shortcuts that open feature screens.
 * onCreateView binds views, then data, then listeners. refreshAll fires the four requests and
 * shows the pull-to-refresh spinner, and each response callback hides it again through
 * stopRefreshing. The slideshow list and the latest announcement are kept in fields so that the
 * click handlers can open their detail page later. The four payment shortcuts and the card history
 * link go through a pay-password check first, while the other entries open their screens directly.
 */
package cn.telvobex.feep.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.TableConverter;
import lib.pay.core.util.security.UserBalance;

import cn.telvobex.android.protocol.entity.APPSlideshowRequest;
import cn.telvobex.android.protocol.entity.APPSlideshowResponse;
import cn.telvobex.android.protocol.entity.ConsumerSysRequest;
import cn.telvobex.android.protocol.entity.ConsumerSysResponse;
import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting.MeetingReservationActivity;
import cn.telvobex.feep.news.AnnouncementListActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;
import cn.telvobex.feep.pay.activity.ConsumeListActivity;
import cn.telvobex.feep.pay.activity.NewShowQRCardActivity;
import cn.telvobex.feep.pay.activity.RechargeActivity;
import cn.telvobex.feep.pay.activity.SettingPayPasswordActivity;
import cn.telvobex.feep.pay.activity.TransferAccountsDetailActivity;
import cn.telvobex.feep.pay.activity.YFTSettingActivity;
import cn.telvobex.feep.qrcode.fragment.BaseFragment;
import cn.renvetia.function.property.PropertyWarrantyActivity;
import cn.renvetia.function.property.SiteReservationActivity;
import cn.renvetia.function.property.StopCarApplicationActivity;
import cn.renvetia.function.restaurant.RestaurantBookingActivity;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.hyphenate.chatui.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewMainIndexFragment extends BaseFragment {
    private FEToolbar toolbar;
    private Banner banner;
    private ImageView payButton,voucherButton,transferButton,cardSettingButton;
    private SwipeRefreshLayout refreshLayout;
    private TextView balanceView;
    private TextView cardHistoryButton;
    private LinearLayout announcementLayout;
    private TextView announcementView;

    private RelativeLayout announcementEntry;
    private RelativeLayout propertyWarrantyEntry;
    private RelativeLayout siteReservationEntry;
    private RelativeLayout propertyBillEntry;
    private RelativeLayout restaurantEntry;
    private RelativeLayout accommodationApplyEntry;
    private RelativeLayout accommodationExitEntry;
    private RelativeLayout otherEntry;

    /**
     * Parallel lists rebuilt by showBanner, where entry i of each belongs to slide i.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> imageTitles;
    /**
     * Set only when the announcement list returns at least one item; an empty or failed response
     * keeps whatever was there before, and the announcement click does nothing while this is null.
     */
    private FEListItem latestAnnouncement;
    /**
     * Last slideshow list from the server; the banner click indexes it by slide position, which
     * lines up because showBanner builds the URLs from this same list in the same order.
     */
    private List<APPSlideshowResponse.ImageListBean> slideshowImages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.fragment_new_main_index, container, false);
        // Order matters: bindView must fill the fields before bindData starts requests that touch
        // refreshLayout and the text views, and before bindListener attaches handlers to them.
        bindView(view);
        bindData();
        bindListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, in addition to the load that
        // bindData starts while the view is created.
        refreshAll();
    }

    private void bindData() {
        toolbar.setLeftText("示例公司");
        refreshAll();
    }

    private void refreshAll() {
        // Posted rather than called directly so the spinner is set once the layout has been
        // attached; the four loads below run concurrently and each of their callbacks calls
        // stopRefreshing.
        refreshLayout.post(()-> refreshLayout.setRefreshing(true));
        loadBalance();
        loadPayPasswordState();
        loadAnnouncement();
        loadSlideshow();
    }

    // Asks the user to set a pay password first when no stored value is present
    private void startActivityAfterPayCheck(Class<?> cls) {
        if(StringUtils.isEmpty(UserBalance.getPayPassword())){
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
            builder.setMessage("初次使用,请先设置支付密码!");
            // The positive button only opens the password setup screen; the requested screen is
            // not opened afterwards, so the user has to tap the shortcut again once a password
            // exists.
            builder.setPositiveButton("去设置",(dialogInterface) ->{
                Intent it = new Intent();
                it.setClass(getActivity(), SettingPayPasswordActivity.class);
                startActivity(it);
            });
            builder.build().show();
            return;
        }else {
            Intent it = new Intent();
            it.setClass(getActivity(),cls);
            startActivity(it);
        }
    }

    private void loadBalance() {
        ConsumerSysRequest request = new ConsumerSysRequest();
        request.setRequestType("getBalance");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ConsumerSysResponse>(this) {
            @Override
            public void onCompleted(ConsumerSysResponse response) {
                // The balance text is the raw getTotalAmount value with a currency prefix, so 12.5
                // becomes "¥12.5"; the same value is also stored as a string through UserBalance.
                UserBalance.setBalance( "" + response.getTotalAmount());
                balanceView.setText("¥"+ response.getTotalAmount());
                stopRefreshing();
            }

            @Override
            public void onFailure(RequestError requestError) {
                stopRefreshing();
            }
        });
    }

    private void loadPayPasswordState() {
        PayRequest request = new PayRequest();
        request.setRequestType("hasPayPassword");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                stopRefreshing();
                // A password reported by the server is cached under a fixed preference key;
                // otherwise that key is overwritten with an empty string, so no earlier value
                // survives.
                if(response.isHas()){
                    SpUtil.put("[B@6c734770",response.getPayPassword());
                }else {
                    SpUtil.put("[B@6c734770","");
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                stopRefreshing();
            }
        });
    }

    private void loadSlideshow() {
        APPSlideshowRequest request = new APPSlideshowRequest();
        request.setRequestType("getSlideshow");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<APPSlideshowResponse>(this) {
            @Override
            public void onCompleted(APPSlideshowResponse response) {
                stopRefreshing();
                slideshowImages = response.getImageList();
                // The banner is only rebuilt for a non-empty list; an empty or missing list leaves
                // the current banner as it is.
                if(!CommonUtil.isEmptyList(slideshowImages)){
                    showBanner(slideshowImages);
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                stopRefreshing();
                announcementView.setText("暂无最新公告");
            }
        });
    }

    private void loadAnnouncement() {
        ListRequest request = new ListRequest();
        // Requests the first page of up to ten items of list type 6 with no search filter; the
        // first item returned is treated as the latest announcement.
        request.setPage("1");
        request.setPerPageNums("10");
        request.setRequestType(6);
        request.setSearchKey("");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                stopRefreshing();
                List<FEListItem> list = TableConverter.toListItems(response.getTable());
                if(list.size()>0){
                    latestAnnouncement = list.get(0);
                    announcementView.setText(list.get(0).getTitle());
                }else {
                    announcementView.setText("暂无最新公告");
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                stopRefreshing();
                announcementView.setText("暂无最新公告");
            }
        });

    }

    private void stopRefreshing() {
        // Hides the spinner 500 ms later; since every callback posts this, the first response to
        // arrive ends the indicator even while other requests are still pending.
        refreshLayout.postDelayed(()->refreshLayout.setRefreshing(false),500);
    }

    /**
     * Plain launch with no pay-password check, used by the feature entries below.
     */
    private void openActivity(Class<?> clss){
        Intent it = new Intent();
        it.setClass(getActivity(),clss);
        startActivity(it);
    }

    private void bindListener() {
        // Payment actions are gated by startActivityAfterPayCheck, so without a stored pay
        // password they show the setup prompt instead of opening.
        payButton.setOnClickListener((view)-> startActivityAfterPayCheck(NewShowQRCardActivity.class));
        voucherButton.setOnClickListener((view)-> startActivityAfterPayCheck(RechargeActivity.class));
        transferButton.setOnClickListener((view)-> startActivityAfterPayCheck(TransferAccountsDetailActivity.class));
        cardSettingButton.setOnClickListener((view)-> startActivityAfterPayCheck(YFTSettingActivity.class));

        refreshLayout.setOnRefreshListener(()-> refreshAll());

        cardHistoryButton.setOnClickListener((view)-> startActivityAfterPayCheck(ConsumeListActivity.class));
        announcementLayout.setOnClickListener((view)->{
            if(latestAnnouncement!=null){
                // Both the announcement row and the slideshow open the same detail screen with
                // particular type 2 and list type 6; the announcement also passes its list item,
                // while a slide passes only the id from getImageNews.
                ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(getActivity());
                builder.setTargetClass(ParticularActivity.class);
                builder.setParticularType(2);
                builder.setBusinessId(latestAnnouncement.getId());
                builder.setListItem(latestAnnouncement);
                builder.setListRequestType(6);
                builder.build().start();
            }
        });
        banner.setOnBannerListener((position) -> {
            if(slideshowImages!=null){
                ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(getActivity());
                builder.setTargetClass(ParticularActivity.class);
                builder.setParticularType(2);
                // The position reported by the banner indexes slideshowImages directly.
                builder.setBusinessId(slideshowImages.get(position).getImageNews());
                builder.setListRequestType(6);
                builder.build().start();
            }
        });
        announcementEntry.setOnClickListener((view)-> openActivity(AnnouncementListActivity.class));
        propertyWarrantyEntry.setOnClickListener((view)-> openActivity(PropertyWarrantyActivity.class));
        siteReservationEntry.setOnClickListener((view)-> openActivity(SiteReservationActivity.class));
        propertyBillEntry.setOnClickListener((view)-> openActivity(MeetingReservationActivity.class));
        restaurantEntry.setOnClickListener((view)->{
            Intent it = new Intent();
            it.setClass(getActivity(), RestaurantBookingActivity.class);
            // Restaurant booking is the only entry that carries an extra, with "type" set to
            // "1001".
            it.putExtra("type","1001");
            startActivity(it);
        } );
        accommodationApplyEntry.setOnClickListener((view)-> openActivity(StopCarApplicationActivity.class));
        accommodationExitEntry.setOnClickListener((view)->openActivity(MeetingMainActivity.class));

        // Casts the host activity, so this fragment must be attached to FEMainActivity or the tap
        // throws ClassCastException.
        otherEntry.setOnClickListener((view)->{
            ((FEMainActivity)getActivity()).showMoreModules();

        });
    }

    private void bindView(View view) {
        // The toolBar and swipeRefreshLayout ids come from the com.hyphenate.chatui R class and
        // the rest from the app's own R; each id must exist in the inflated layout, or
        // findViewById returns null and the field stays null.
        toolbar = view.findViewById(R.id.toolBar);
        banner = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.banner);
        payButton = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.pay);
        voucherButton = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.voucher);
        transferButton = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.transfer);
        cardSettingButton = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.card_setting);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        balanceView = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.balance);
        cardHistoryButton = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.card_history_list);

        announcementLayout = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.ll_announcement);
        announcementView = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_announcement);

        announcementEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_announcement);
        propertyWarrantyEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_property_warranty);
        siteReservationEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_site_reservation);
        propertyBillEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_property_bill);
        restaurantEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_restaurant_reservation);
        accommodationApplyEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_accommodation_apply);
        accommodationExitEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_accommodation_exit);
        otherEntry = view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rl_other);
    }

    private void showBanner(List<APPSlideshowResponse.ImageListBean> data) {
        imageUrls = new ArrayList<>();
        imageTitles = new ArrayList<>();
        // Each image URL is the login server URL followed directly by the relative path the server
        // returns, with no separator added, so the path must supply any leading slash.
        String url = CoreZygote.getLoginInfo().getServerUrl();
        for(APPSlideshowResponse.ImageListBean b:data){
            FELog.i("-->>>url:"+url+b.getImageAndroidUrl());
                imageUrls.add(url+b.getImageAndroidUrl());
                imageTitles.add(b.getImageTitle());
        }
        // Images, titles and loader are all set before start() builds the slides; slides advance
        // every 3000 ms while autoplay is on.
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setImages(imageUrls);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(imageTitles);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6)
                .start();
    }

    /**
     * The banner hands each URL string to this loader, which lets Glide fetch it and display it in
     * the slide's ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

}
