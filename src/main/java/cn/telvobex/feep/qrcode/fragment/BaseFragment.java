package cn.telvobex.feep.qrcode.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the home tab (NewMainIndexFragment): a support Fragment, also the cancel tag of its
 * requests.
 */
public class BaseFragment extends Fragment {
}
