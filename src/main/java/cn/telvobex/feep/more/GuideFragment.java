/*
 * Shows one guide image, decoded from a raw resource, filling the use_guide layout. newInstance
 * stores the resource id both in a field and in the arguments bundle. A fragment the system
 * recreates through its no-argument constructor loses the field but still finds the id in
 * onCreateView. onDestroy recycles the bitmap decoded there.
 */
package cn.telvobex.feep.more;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class GuideFragment extends Fragment {

    private int guideResId;
    private ImageView guideImage;

    public static GuideFragment newInstance(int resId) {
        GuideFragment fragment = new GuideFragment();
        fragment.setGuideResId(resId);
        Bundle args = new Bundle();
        args.putInt("guideResId", resId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setGuideResId(int resId) {
        this.guideResId = resId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero id means the field was not set, as after recreation, so the id is read back from
        // the arguments.
        if (guideResId == 0 && getArguments() != null) {
            guideResId = getArguments().getInt("guideResId");
        }
        View view = inflater.inflate(R.layout.use_guide, container,false);
        guideImage = (ImageView) view.findViewById(R.id.use_guide_img);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 takes two bytes per pixel instead of four and drops alpha, halving the decoded
        // bitmap's memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bit = BitmapFactory.decodeStream(getActivity().getResources().openRawResource(guideResId), null, options);
        guideImage.setImageBitmap(bit);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setImageBitmap wrapped the decoded bitmap in a BitmapDrawable, so the cast recovers that
        // bitmap to free its pixels.
        if (guideImage != null) {
            ((BitmapDrawable) guideImage.getDrawable()).getBitmap().recycle();
        }
    }
}
