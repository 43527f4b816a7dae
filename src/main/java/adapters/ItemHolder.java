package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;

/**
 * One grid cell of the list adapters: the picture and the name.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView name;

    public ItemHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.imgItem);
        name = itemView.findViewById(R.id.txtName);
    }
}
