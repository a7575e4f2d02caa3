/*
 * Holds a mode name together with the id/text entries it can recognize, and maps a matched string
 * back to the id of its entry.
 */
package com.veltaza.module_live.util.autolinktextview;

import java.util.List;

/**
 * 识别类型类
 */

public class AutoLinkMode {

    private AutoLinkModeName                name;
    private List<AutoLinkModeInfo>          infos;

    public AutoLinkMode(AutoLinkModeName name)
    {
        this.name = name;
    }

    public AutoLinkModeName getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name.toString();
    }

    public List<AutoLinkModeInfo> getInfos()
    {
        return infos;
    }

    public void setInfos(List<AutoLinkModeInfo> infos)
    {
        this.infos = infos;
    }

    public String contain(String text)
    {
        if (infos != null)
        {
            String ret;
            for (int i = 0; i < infos.size(); i++)
            {
                ret = infos.get(i).text;

                if (name.equals(AutoLinkModeName.MODE_MENTION))
                {
                    ret = "@" + ret;
                }
                if (text.equals(ret))
                {
                    return infos.get(i).id;
                }
            }
        }
        else
        {
            // A null list gives "", while a list with no match falls through to null, so the two
            // cases can be told apart.
            return "";
        }
        return null;
    }

}
