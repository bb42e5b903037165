/*
 * Builds a WhatsApp chat link from a country calling code and a phone number, then opens it with a
 * view intent. The spinner lists countries from shared arrays. Picking one writes its code into
 * the code field, which the user can still edit. The send button joins that field with the number
 * field. The back and send images are resized in onCreate, relative to the screen size.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.galdevel.liteforwa.R;

public class RAJG_ByNumber_Activity extends Activity implements AdapterView.OnItemSelectedListener
{
    ImageView button3send,backimgnum;
    EditText editText1,edtCode2;

    @Override
    public void onBackPressed()
    {
        // Ends this activity directly instead of going through the default back handling.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_by_number);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        backimgnum=findViewById(R.id.backimgnum);
        button3send=findViewById(R.id.button3send);
        editText1= findViewById(R.id.editText1);
        edtCode2=findViewById(R.id.edtCode2);
        // Runs after the views are looked up, because it resizes backimgnum and button3send.
        popuplayout();
        backimgnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Spinner spinner = findViewById(R.id.simpleSpinner);
        // The listener is registered before the adapter is set, so the spinner's first selection
        // also fills the code field before any tap.
        spinner.setOnItemSelectedListener(RAJG_ByNumber_Activity.this);
        // The adapter's row count comes from the length of its first array argument.
        // countryCodes is indexed by the same position, so it must be at least that long.
        RAJG_SpinnerAdapter_main RAJG_customAdapter=new RAJG_SpinnerAdapter_main(getApplicationContext(), RAJG_Splash_Activity.countryFlags,RAJG_Splash_Activity.countryNames,RAJG_Splash_Activity.countryCodes);
        spinner.setAdapter(RAJG_customAdapter);
        button3send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data=edtCode2.getText().toString()+editText1.getText().toString();
                String url="https://wa.me/";
                String link=url+data;
                // ACTION_VIEW lets the system choose an app that handles the https link.
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position is the spinner index, which is also used as the index into countryCodes.
        edtCode2.setText(RAJG_Splash_Activity.countryCodes[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    void popuplayout()
    {
        // Sizes scale from a 1080 by 1920 reference. On a 720 by 1280 screen, 720*90/1080 and
        // 1280*90/1920 both give 60 pixels. Multiplying before the integer division keeps small
        // screens from truncating to zero early.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080,getResources().getDisplayMetrics().heightPixels*90/1920);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backimgnum.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*152/1080,getResources().getDisplayMetrics().heightPixels*152/1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        button3send.setLayoutParams(layoutParams1);
    }



}
