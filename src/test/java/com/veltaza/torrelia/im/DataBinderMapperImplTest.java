/*
 * Checks under Robolectric that data-binding mappers turn each binding variable id back into its
 * name. For every public field of a BR class, the int read from it must convert to that field's
 * own name. One test covers this module's mapper; the other covers three module mappers, each
 * paired with its own BR.
 */
package com.veltaza.torrelia.im;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBinderMapper;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The IM mapper, and those of the common, mine and shop modules, name each binding variable id
// their module's BR declares by that variable's name.
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void everyDeclaredIdGivesItsVariablesName() throws IllegalAccessException {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Field id : BR.class.getFields()) {
            // getInt(null) works because BR ids are static fields, so there is no instance to read
            // from.
            assertEquals(id.getName(), mapper.convertBrIdToString(id.getInt(null)));
        }
    }

    @Test
    public void theModuleMappersGiveEachDeclaredIdItsVariablesName() throws IllegalAccessException {
        Map<DataBinderMapper, Class<?>> brOf = Map.of(
                new com.veltaza.module_common.DataBinderMapperImpl(), com.veltaza.module_common.BR.class,
                new com.veltaza.module_mine.DataBinderMapperImpl(), com.veltaza.module_mine.BR.class,
                new com.veltaza.module_shop.DataBinderMapperImpl(), com.veltaza.module_shop.BR.class);
        for (Map.Entry<DataBinderMapper, Class<?>> module : brOf.entrySet()) {
            for (Field id : module.getValue().getFields()) {
                // Map.of gives no iteration order, so the message names the BR class and field to
                // show which module failed.
                assertEquals(module.getValue().getName() + "." + id.getName(), id.getName(),
                        module.getKey().convertBrIdToString(id.getInt(null)));
            }
        }
    }
}
