/*
 * Binds a list of Score records to rows of the top_scorers_list layout, each showing a rank, a
 * player name and a score percentage in bold Lato. getItem and getCount read the same list
 * reference that was passed to the ArrayAdapter constructor.
 */
package com.vellelia.completequestions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.parse.ParseObject;

import java.util.List;

/**
 * List adapter that shows the top scores with their rank, player name and score.
 */
public class TopScoersAdapter extends ArrayAdapter<Score> {
	private LayoutInflater inflater;
	private Context mContext;
	private List<Score> objects;

	public TopScoersAdapter(Context context, int textViewResourceId, List<Score> objects) {
		super(context, textViewResourceId, objects);
        mContext = context;
        this.objects = objects;
	}

    @Override
    public Score getItem(int position) {
        return objects.get(position);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = convertView;
        // Reuses a recycled row when one is given and inflates a new one only when convertView is
        // null.
        if (view == null) {
            view = inflater.inflate(R.layout.top_scorers_list, null);
        }
        System.out.println("The position in the area " + position);
        TextView playerName = (TextView) view.findViewById(R.id.player_name);
        TextView playerRating = (TextView) view.findViewById(R.id.player_rating);
        TextView scorePercent = (TextView) view.findViewById(R.id.score_percent);

        Typeface custom_font = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "fonts/Lato.ttf");

        playerName.setTypeface(custom_font, Typeface.BOLD);
        playerRating.setTypeface(custom_font, Typeface.BOLD);
        scorePercent.setTypeface(custom_font, Typeface.BOLD);

        // A Score is assigned to a ParseObject here, so Score is a ParseObject subtype. Its values
        // are read by the keys "name" and "score".
        ParseObject quizObject = objects.get(position);

        // The rank is the 1-based list position, so position 0 shows "1". Ranking follows the list
        // order as given and does not sort.
        int positions = position + 1;
        playerName.setText(quizObject.getString("name"));
        playerRating.setText(positions + "");
        // Shows the stored integer followed by "%", so 80 becomes "80%".
        scorePercent.setText(quizObject.getInt("score") + "%");

        return view;
    }
}
