/*
 * Fetches support chats for an error, either one requested page or, when page and limit are both
 * zero, every page merged into one. A null errorId becomes an empty string before it reaches the
 * support repository.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.SupportChat

class GetSupportChatAction : BaseAction<GetSupportChatAction.GetSupportChatRV, DataPage<SupportChat>>() {

    class GetSupportChatRV(val errorId: String?) : RequestValue {
        var page: Int = 0
        var limit: Int = 0
    }

    override suspend fun execute(value: GetSupportChatRV): DataPage<SupportChat> {
        value as GetSupportChatRV
        val supportRepo = RepoFactory.supportRepo
        val page = value.page
        val errorId = value.errorId ?: ""
        // page and limit both 0 means: fetch every page
        if (page == 0 && value.limit == 0) {
            var p = 1
            val supportChatList = arrayListOf<SupportChat>()
            do {
                // Pages are fetched from 1 in chunks of 20 until the repository clears isHasMore;
                // with 45 chats, that is pages 1, 2 and 3.
                val result = supportRepo.getSupportChatList(p, 20, errorId)
                supportChatList.addAll(result.dataList)
                p += 1
            } while (result.isHasMore)

            // The merged result poses as one page holding everything, so total and limit both
            // equal the list size and page is 1.
            return DataPage<SupportChat>().also {
                it.dataList = supportChatList
                it.total = supportChatList.size
                it.page = 1
                it.limit = supportChatList.size
            }
        }
        return supportRepo.getSupportChatList(page, value.limit, errorId)
    }
}
