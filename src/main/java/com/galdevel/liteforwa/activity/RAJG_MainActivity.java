/*
 * Builds a WhatsApp chat link that carries a prefilled message, then opens it with a view intent.
 * The country spinner fills the editable code field from shared arrays. The send button joins code
 * and number into the path, then appends the URL-encoded message as the text query. The back and
 * send images are resized from screen metrics before their listeners are set.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.galdevel.liteforwa.R;

/**
 * Like the by-number screen, but it also sends prefilled text taken from the message field.
 */
public class RAJG_MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

    ImageView backimgmain ;
    EditText messageText,edtCode2main,editText;
    ImageView button;
    @Override
    public void onBackPressed()
    {
        // Finishes this screen instead of using the default back handling.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        backimgmain=findViewById(R.id.backimgmain);
        button=findViewById(R.id.button);
        editText=findViewById(R.id.editText);
        edtCode2main=findViewById(R.id.edtCode2main);
        messageText = findViewById(R.id.abc);
        Spinner spinner=findViewById(R.id.simpleSpinnermain);
        popuplayout();
        backimgmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Registered before the adapter, so the spinner's initial selection fills the code field
        // without any user input.
        spinner.setOnItemSelectedListener(this);
        RAJG_SpinnerAdapter_main RAJG_customAdapter=new RAJG_SpinnerAdapter_main(getApplicationContext(), RAJG_Splash_Activity.countryFlags,RAJG_Splash_Activity.countryNames,RAJG_Splash_Activity.countryCodes);
        spinner.setAdapter(RAJG_customAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is read when the button is tapped, so edits made after picking a
                // country are included.
                String message=messageText.getText().toString();
                String data=edtCode2main.getText().toString()+editText.getText().toString();
                String url="https://wa.me/";
                // Only the message is encoded. The code and number go into the path exactly as
                // typed.
                String link=url+data+"/?text=";
                // Uri.encode percent-escapes reserved characters. A message such as hi there
                // becomes hi%20there and cannot break the query.
                String linkWithText=link+Uri.encode(message);
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkWithText));
                startActivity(intent);
            }
        });
    }
    void popuplayout()
    {
        // Integer sizes use a 1080 by 1920 reference. The send image uses 152 instead of 90, so on
        // a 1080-wide screen it is 152 pixels wide.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080,getResources().getDisplayMetrics().heightPixels*90/1920);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backimgmain.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*152/1080,getResources().getDisplayMetrics().heightPixels*152/1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        button.setLayoutParams(layoutParams1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu with no items.
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads countryCodes at the spinner position, so it must be at least as long as the
        // adapter's images array.
        edtCode2main.setText(RAJG_Splash_Activity.countryCodes[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
