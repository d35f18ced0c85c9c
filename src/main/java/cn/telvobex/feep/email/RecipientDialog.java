/*
 * Shows a title-less dialog whose heading is the logged-in user's name and whose list holds the
 * recipients after the first, and reports whichever one the user taps. Callers pass the list to
 * setRecipients before the view is created. onCreateView then inflates the layout, looks up both
 * views and calls populate to fill them and wire the clicks. Tapping either the heading or a row
 * posts a SelectionEvent with that text on the default EventBus, then dismisses the dialog.
 */
package cn.telvobex.feep.email;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RecipientDialog extends DialogFragment {


    /**
     * Stored by reference as given to setRecipients and read when populate runs.
     */
    private List<String> recipients;

    private ListView listView;
    private TextView titleView;

    /**
     * The recipients list should be set through setRecipients before the view is created; when it
     * is missing, only the title is shown.
     */
    private void populate() {
        String title = CoreZygote.getLoginUserServices().getUserName();
        titleView.setText(title);

        // the first entry is shown as the title, the rest are listed below it
        if (recipients != null && recipients.size() > 1) {
            // Index 0 is left out of the list. For [a, b, c] the rows are b and c, while the
            // heading shows the login user name rather than a. The subList is a view over
            // recipients, so a row position indexes others directly.
            List<String> others = recipients.subList(1, recipients.size());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, others);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String selected = others.get(position);
                    selectRecipient(selected);
                }
            });
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionEvent event = new SelectionEvent();
                // Posts whatever the heading shows, which is the user name set at the top of
                // populate.
                event.content = titleView.getText().toString();
                EventBus.getDefault().post(event);

                dismiss();
            }
        });
    }

    private void selectRecipient(String recipient) {
        SelectionEvent event = new SelectionEvent();
        event.content = recipient;
        EventBus.getDefault().post(event);

        dismiss();
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the layout is inflated and returned, because a window feature has to be
        // set before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.email_fragment_setting, container, false);
        titleView = view.findViewById(R.id.tvUserName);
        listView = view.findViewById(R.id.listView);

        // Runs only after both views are looked up, because populate dereferences them.
        populate();

        return view;
    }

    public class SelectionEvent {
        public String content;
    }


}
