/*
 * Holds a current cycle, a list of cycle strings and a range string as public fields.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class RedPointIncomePeriodModel implements Serializable {


    public String cycle ;
    public List<String> cycleList ;
    public String cycleRange ;
}
