/*
 * Inflates the practical biology entry screen; pressing its button opens PracticalBiologyActivity.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class PracticalBiologyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_practical_biology, container, false);

        Button practicalButton = (Button) view.findViewById(R.id.practical_biology);
        practicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press starts a new PracticalBiologyActivity from the host activity, even if
                // one was opened before.
                Intent intent = new Intent(getActivity(), PracticalBiologyActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }
}
