/*
 * Each call returns a new TeamUserAdapter built on an empty ArrayList.
 */
package com.veltaza.torrelia.im.component.team_set

//提供适配器的独立类
internal object TeamAdapterProvider : () -> TeamUserAdapter {
    override fun invoke(): TeamUserAdapter {
        return TeamUserAdapter(ArrayList())
    }
}
