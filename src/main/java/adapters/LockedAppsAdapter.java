/*
 * Binds each package name in the list to a row showing the app's label and icon from
 * PackageManager, the package text, and a disguise switch read from TinyDb. The adapter keeps the
 * caller's list itself rather than a copy, so changes to that list appear after the matching
 * notify call. Row taps go to the single OnItemClickListener together with the row's current
 * position.
 */
package adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import java.util.ArrayList;

import app.util4.TinyDb;

/**
 * Rows of the locked apps (icon, label, package) with the crash-disguise state stored in TinyDb
 * under "<package>_is_lock_disguised"; a tap reports the package and position.
 */
public final class LockedAppsAdapter extends RecyclerView.Adapter<LockedAppsAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(String packagename, int position);
    }

    public final ArrayList<String> packages;
    public OnItemClickListener onItemClickListener;

    public LockedAppsAdapter(ArrayList<String> packages) {
        this.packages = packages;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locked_app_disguise, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String packageName = packages.get(position);
        Context context = holder.itemView.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is no longer
            // installed, and the catch then uses the package name as the label.
            holder.name.setText(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
            holder.icon.setImageDrawable(pm.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            holder.name.setText(packageName);
            // Clearing the icon matters because holders are reused; without it a recycled row
            // would keep another app's icon.
            holder.icon.setImageDrawable(null);
        }
        holder.packageText.setText(packageName);
        // The switch is read again on every bind, so it shows the stored value whenever the row is
        // rebound after a notify.
        holder.disguise.setChecked(new TinyDb(context).getBoolean(packageName + "_is_lock_disguised"));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than captured at bind, because
            // rows can move without being rebound. During a removal it is NO_POSITION and the tap
            // is ignored.
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(packages.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView packageText;
        public final Switch disguise;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.locked_app_icon);
            name = itemView.findViewById(R.id.locked_app_name);
            packageText = itemView.findViewById(R.id.locked_app_package);
            disguise = itemView.findViewById(R.id.locked_app_disguise);
        }
    }
}
