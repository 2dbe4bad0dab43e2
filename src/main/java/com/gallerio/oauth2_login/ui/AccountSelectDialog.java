/*
 * Builds a dialog that lists accounts as radio buttons. The caller must hand over the data with
 * setSelectedUser before the framework calls onCreateDialog. That method inflates the
 * account_select layout and adds one RadioButton per entry in selectedUser.users, labelled with
 * its USERNAME. If no data was set, the dialog shows the layout with an empty group.
 */
package com.gallerio.oauth2_login.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.data.SelectLoginUserDto;
import com.gallerio.user.AccountDto;

public class AccountSelectDialog extends DialogFragment {
    private SelectLoginUserDto selectedUser;
    private RadioGroup agentCompanyGroup;

    public void setSelectedUser(SelectLoginUserDto selectedUser) {
        this.selectedUser = selectedUser;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.account_select, null);
        builder.setView(view);

        agentCompanyGroup = view.findViewById(R.id.agent_company_group);
        if (selectedUser == null) {
            return builder.create();
        }
        // Buttons are added in list order, and none of them is preselected.
        for (AccountDto dto : selectedUser.users) {
            RadioButton rb = new RadioButton(getContext());
            rb.setText(dto.USERNAME);
            agentCompanyGroup.addView(rb);
        }

        return builder.create();
    }
}
