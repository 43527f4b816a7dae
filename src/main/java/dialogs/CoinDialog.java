/*
 * Builds a title-less dialog from the dialog_coin layout and keeps its title, description and
 * button views; the setters only write text into those views. The button never dismisses the
 * dialog, so the chosen listener has to do that.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.haf.modpeoplemelonplayground.R;

/**
 * A dialog with a title, a description and one button. The button calls whichever listener the
 * caller set: onActionListener or buttonListener.
 */
public class CoinDialog extends Dialog {

    public interface OnActionListener {
        void onAction(CoinDialog dialog);
    }

    public interface OnButtonClickListener {
        void onButtonClick(CoinDialog dialog);
    }

    public OnActionListener onActionListener;
    public OnButtonClickListener buttonListener;

    private final TextView titleView;
    private final TextView descriptionView;
    private final Button button;

    public CoinDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coin);
        titleView = findViewById(R.id.coin_title);
        descriptionView = findViewById(R.id.coin_description);
        button = findViewById(R.id.coin_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActionListener wins when both listeners are set; with neither set, a click
                // does nothing.
                if (onActionListener != null) {
                    onActionListener.onAction(CoinDialog.this);
                } else if (buttonListener != null) {
                    buttonListener.onButtonClick(CoinDialog.this);
                }
            }
        });
    }

    /**
     * Overridden so the text lands in the layout's own title view, because the window title bar is
     * turned off in the constructor.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * This is an alias of setTitle; setDescriptionText below is likewise an alias of
     * setDescription.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setDescriptionText(String description) {
        setDescription(description);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }
}
