/*
 * Lists memorandum entries for a date or date range, in one of two modes picked by the "id"
 * argument. With id "0" it shows an overview with no row actions and reports the days that have
 * entries to BusinessMemorandumMainActivity. Any other id gives rows that can be deleted and
 * reports the days to SingleMemorandumActivity. The host activity sets the shown period through
 * showDay and showRange, which edit the shared request and refresh. A delete sends a manage
 * request, and its reply also refreshes the list.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.MemorandumAdapter;
import cn.renvetia.function.business.adapter.OverviewMemorandumAdapter;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListResponse;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class MemorandumListFragment extends BaseListFragment implements
    MemorandumAdapter.OnMemorandumClickListener {

  private EnterpriseNotepadListRequest listRequest;

  public static MemorandumListFragment newInstance(String dateStr, String id) {
    MemorandumListFragment fragment = new MemorandumListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dateStr", dateStr);
    bundle.putString("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Same as newInstance, plus a project type that getRequest applies only when it is not empty.
   */
  public static MemorandumListFragment newInstanceWithProjectType(String dateStr, String id,
      String projectType) {
    MemorandumListFragment fragment = new MemorandumListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dateStr", dateStr);
    bundle.putString("id", id);
    bundle.putString("projectType", projectType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public LoadMoreAdapter createAdapter() {
    // Overview mode gets an adapter with no click listener, so its rows cannot be deleted.
    if ("0".equals(getArguments().getString("id"))) {
      return new OverviewMemorandumAdapter(getActivity());
    } else {
      MemorandumAdapter memorandumAdapter = new MemorandumAdapter(getActivity());
      memorandumAdapter.setOnItemClickListener(this);
      return memorandumAdapter;
    }
  }

  @Override
  public RequestContent getRequest() {
    // Built only once. Later date and type changes from showDay or showRange persist through
    // refresh and paging. showDay and showRange also build it here if they run first.
    if (listRequest == null) {
      listRequest = new EnterpriseNotepadListRequest();
      listRequest.setRequestType("1");
      listRequest.setDateStr(getArguments().getString("dateStr"));
      listRequest.setIntentionId(getArguments().getString("id"));

      if (!TextUtils.isEmpty(getArguments().getString("projectType"))) {
        listRequest.setProjectType(getArguments().getString("projectType"));
      }

    }
    return listRequest;
  }

  @Override
  public Class<? extends ResponseContent> getResponseType() {
    return EnterpriseNotepadListResponse.class;
  }

  @Override
  public List parseList(ResponseContent response) {
    EnterpriseNotepadListResponse listResponse = (EnterpriseNotepadListResponse) response;
    return listResponse.getNotepadList();
  }

  @Override
  public void refresh() {
    // Clears the shown rows first, so entries from the previous date or range do not stay on
    // screen while the new page loads.
    if (adapter != null) {
      adapter.replaceItems(null);
    }
    super.refresh();
  }

  @Override
  protected void onResponse(RequestContent request, ResponseContent response) {
    // The base handling runs first; the marked days are passed to the host activity afterwards.
    super.onResponse(request, response);
    if (request instanceof EnterpriseNotepadListRequest) {
      // Marked days are reported only for single-day requests ("1"). Range requests ("0") from
      // showRange only update the list.
      if ("1".equals(listRequest.getRequestType())) {
        if (getArguments() != null && "0".equals(getArguments().getString("id"))) {
          // The cast requires the host to be this activity whenever id is "0", and
          // SingleMemorandumActivity otherwise.
          BusinessMemorandumMainActivity fragment = (BusinessMemorandumMainActivity) getActivity();
          if (fragment != null) {
            fragment.markDates(((EnterpriseNotepadListResponse) response).getDaysList());
          }
        } else {
          SingleMemorandumActivity singleMemorandumActivity = (SingleMemorandumActivity) getActivity();
          if (singleMemorandumActivity != null) {
            singleMemorandumActivity.showMarkedDays(
                ((EnterpriseNotepadListResponse) response).getDaysList());
          }
        }
      }
    } else if (request instanceof EnterpriseNotepadManageRequest) {
      // A delete reply reloads the list, so the removed entry disappears.
      refresh();
    }
  }

  /**
   * Returns the date string of the current request, or null before any request has been built.
   */
  public String hideLoading() {
    if (listRequest != null) {
      return listRequest.getDateStr();
    }
    return null;
  }

  /**
   * Switches to single-day mode for the given date. If the request does not exist yet, getRequest
   * first builds it from the arguments, and then the date is overwritten.
   */
  public void showDay(String s) {
    if (listRequest == null) {
      getRequest();
      listRequest.setRequestType("1");
      listRequest.setDateStr(s);
    } else {
      listRequest.setRequestType("1");
      listRequest.setDateStr(s);
    }
    refresh();
  }

  /**
   * Switches to range mode ("0") with the given date string and reloads from the first page.
   */
  public void showRange(String s) {
    if (listRequest == null) {
      getRequest();
    }
    listRequest.setRequestType("0");
    listRequest.setDateStr(s);
    refresh();
  }

  @Override
  public void onMemorandumClick(final MemorandumVO memorandum) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage("确认删除吗？");
    builder.setTitle("提示");
    // Confirming sends a manage request with type "1" and the entry's master key, and onResponse
    // then refreshes the list. Cancelling only closes the dialog.
    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        EnterpriseNotepadManageRequest manageRequest = new EnterpriseNotepadManageRequest();
        manageRequest.setRequestType("1");
        manageRequest.setMasterKey(memorandum.getMasterKey());
        sendRequest(manageRequest, ResponseContent.class);
      }
    });
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    builder.create().show();
  }
}
