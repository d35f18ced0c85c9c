/*
 * Shows one asset's QR code tab. newInstance stores the asset code under "masterkey", and
 * onCreateView turns that code into a 350 by 350 QR bitmap with the app logo inside it, then asks
 * for the card detail. The binding is inflated before the request goes out, so onResponse can put
 * the returned detail on it.
 */
package cn.renvetia.function.asset;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.qrcode.encoder.QrCodeEncoder;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.model.protocol.asset.AssetDetailCardRequest;
import cn.renvetia.model.protocol.asset.AssetDetailCardResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDetailCardBinding;

/**
 * 固定资产详情 tab二维码页面
 */

public class AssetDetailCardFragment extends BaseRequestFragment {

    private AssetDetailCardBinding binding;
    private AssetDetailCardResponse cardResponse;

    /**
     * The key must match the one onCreateView reads. A fragment built without this factory has no
     * arguments, and getArguments() returns null there.
     */
    public static AssetDetailCardFragment newInstance(String assetCode) {

        Bundle args = new Bundle();
        AssetDetailCardFragment fragment = new AssetDetailCardFragment();
        args.putString("masterkey", assetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // The cast holds because onCreateView sends only an AssetDetailCardRequest.
        cardResponse = (AssetDetailCardResponse) response;

        binding.setDetail(cardResponse.getDetail());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_asset_detail_card_fragment, container, false);

        String masterKey = getArguments().getString("masterkey");
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(masterKey, 350, 350, logoBitmap);
        binding.iconImage.setImageBitmap(qrCodeBitmap);

        sendRequest(new AssetDetailCardRequest(masterKey), AssetDetailCardResponse.class);

        return binding.getRoot();
    }
}
