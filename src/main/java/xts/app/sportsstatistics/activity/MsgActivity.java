/*
 * Collects a feedback message with a name and a phone number, checks the fields in a fixed order,
 * and submits them through the shared RetrofitManager. The submit call receives a Handler bound to
 * the main looper. Replies arrive as Messages carrying text under the key "msg": code 1 shows it
 * and closes the screen, and code 2 only shows it so the user can retry. The submit listener is
 * attached in onResume, after onCreate has looked up the views.
 */
package xts.app.sportsstatistics.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import xts.app.sportsstatistics.R;
import xts.app.sportsstatistics.unti.RetrofitManager;

public class MsgActivity extends AppCompatActivity {
    private EditText edt_msg;//填写内容
    private Button btn_post;
    private EditText edt_tel;
    private EditText edt_name;
    private RetrofitManager manager;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_msg);
        // Bound to the main looper so messages delivered to it are handled on the UI thread, where
        // Toast and finish may be called.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        Toast.makeText(MsgActivity.this, msg.getData().getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 2:
                        Toast.makeText(MsgActivity.this, msg.getData().getString("msg"), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        manager = RetrofitManager.getInstance();
        edt_msg = findViewById(R.id.edt_msg);
        edt_tel = findViewById(R.id.edt_tel);
        edt_name = findViewById(R.id.edt_name);
        btn_post = findViewById(R.id.btn_post);
        //返回
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //点击上传数据
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入的内容
                String name = edt_name.getText().toString();
                // Every space and newline is removed, so for example " a b\n" becomes "ab", and
                // text made only of blanks counts as empty.
                String msg = edt_msg.getText().toString().replaceAll(" ", "").replaceAll("\n", "");
                String tel = edt_tel.getText().toString();
                //输入设定
                if (name.equals("")) {
                    Toast.makeText(MsgActivity.this, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                } else if (msg.equals("")) {
                    Toast.makeText(MsgActivity.this, "请描述您的问题", Toast.LENGTH_SHORT).show();
                } else if (tel.equals("")) {
                    Toast.makeText(MsgActivity.this, "请填写您的联系方式", Toast.LENGTH_SHORT).show();
                } else if (tel.length() > 13) {
                    Toast.makeText(MsgActivity.this, "请正确填写您的联系方式", Toast.LENGTH_SHORT).show();
                } else if (msg.length() > 500) {
                    Toast.makeText(MsgActivity.this, "您输入的问题超过了500字", Toast.LENGTH_SHORT).show();
                } else if (name.length() > 10) {
                    Toast.makeText(MsgActivity.this, "您输入的联系人过长", Toast.LENGTH_SHORT).show();
                } else if (msg.length() == 0 || msg.equals("")) {
                    Toast.makeText(MsgActivity.this, "请输入反馈信息", Toast.LENGTH_SHORT).show();
                } else {
                    //上传
                    manager.postmsg(msg,name,tel,handler);
                }
            }
        });
    }
}
