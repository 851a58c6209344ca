/*
 * Binds a list of model_match entries into RecyclerView rows, one match per row, with two team
 * logos, names and results plus cup name and current minute. onCreateViewHolder inflates the
 * constructor's layout into myViews, onBindViewHolder fills it by position, and getItemCount reads
 * the same ArrayList.
 */
package com.brimelia.filmesseriesplayer.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimelia.filmesseriesplayer.R;
import com.brimelia.filmesseriesplayer.view.MainActivity;

import java.util.ArrayList;

public class match_Adapter extends RecyclerView.Adapter<match_Adapter.myViews> {
    Context context;
    int resource;
    ArrayList<model_match> match_lists;
    ProgressDialog progressDialog;
    Boolean clickable=true;
    /**
     * resource must be a layout holding the ids looked up in myViews; match_lists is kept by
     * reference, so later edits to it show on the next bind.
     */
    public match_Adapter(Context context, int resource, ArrayList<model_match> match_lists, ProgressDialog progressDialog) {
        this.context = context;
        this.resource = resource;
        this.match_lists = match_lists;
        this.progressDialog = progressDialog;
    }

    @NonNull
    @Override
    public myViews onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies layout parameters.
        View view= LayoutInflater.from(context).inflate(resource,parent,false);
        return new myViews(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViews holder, int position) {

        // The launcher icon shows while each image loads and if it fails, and thumbnail(0.01f)
        // first shows a copy at one hundredth of the size.
        Glide.with(context).load(match_lists.get(position).getImg1()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).thumbnail(0.01f).into(holder.img1);
        Glide.with(context).load(match_lists.get(position).getImg2()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).thumbnail(0.01f).into(holder.img2);

        holder.team1.setText(match_lists.get(position).getTeam1());
        holder.team2.setText(match_lists.get(position).getTeam2());
        holder.result1.setText(match_lists.get(position).getResult1());
        holder.result2.setText(match_lists.get(position).getResult2());
        holder.cup_name.setText(match_lists.get(position).getCup_name());

        holder.current.setText(match_lists.get(position).getCurrent_minute());

        // The listener is replaced on every bind, and any row opens MainActivity whichever match
        // was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,MainActivity.class));
            }
        });

    }

    public void setBackground(View view, int res_id) {
        // View.setBackground only exists from API 16 (Jelly Bean), so older devices use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(context,res_id));
        } else {
            view.setBackground(ContextCompat.getDrawable(context,res_id));
        }
    }

    @Override
    public int getItemCount() {
        return match_lists.size();
    }

    /**
     * Child views are found once per holder so binding only sets contents; an id missing from the
     * layout leaves its field null.
     */
    public class myViews extends RecyclerView.ViewHolder {
        ImageView img1,img2;
        TextView team1,team2,result1,result2,cup_name,current;
        LinearLayout loading,container;
        public myViews(@NonNull View itemView) {
            super(itemView);

            container=itemView.findViewById(R.id.container);


            img1=itemView.findViewById(R.id.img1);
            img2=itemView.findViewById(R.id.img2);
            team1=itemView.findViewById(R.id.team1);
            team2=itemView.findViewById(R.id.team2);
            result1=itemView.findViewById(R.id.result1);
            result2=itemView.findViewById(R.id.result2);
            cup_name=itemView.findViewById(R.id.cup_name);
            current=itemView.findViewById(R.id.current);
        }
    }

}
