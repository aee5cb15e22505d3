/*
 * Holds the current member's tag list and the result of a submission, both as LiveData fed by
 * TagRepository callbacks through postValue. submitTags reads the current tags value, so it has
 * nothing to send until loadTagsBySex has filled it.
 */
package com.daltavia.ui.me.viewmodel.usertags

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.ui.me.tags.bean.TagBean2
import app.lib.ui.me.tags.data.TagRepository
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember

class UserTagsViewModel(application: Application): AndroidViewModel(application) {
    private val repository = TagRepository()
    private val tagsData = MutableLiveData<List<TagBean2>>()
    private val successData = MutableLiveData<Boolean>()
    var currentMember: CurrentMember? = ExtCurrentMember.mine(application)
    val tags: LiveData<List<TagBean2>> = tagsData
    val success: LiveData<Boolean> = successData

    // 根据性别获取标签
    fun loadTagsBySex(){
        // A null member or sex falls back to 0 in the request.
        repository.loadTags(currentMember?.sex ?: 0){
            tagsData.postValue(it)
        }
    }

    // 提交选中的标签
    fun submitTags(){
        // 类别 2 下所有选中的标签，按分组归类
        val selectTags = tagsData.value?.filter { it.type == 2 }?.flatMap {
            it.children ?: listOf()
        }?.filter {
            it.checked ?: false
        }?.groupBy {
            it.category
        }
        // 分组 1：标签 id
        val records: List<Int?>? = selectTags?.get(1)?.map {
            it.id
        }
        // 分组 2：第一个标签名
        val labels = selectTags?.get(2)?.map {
            it.name
        }?.firstOrNull()

        repository.submitTags(records,labels){
            successData.postValue(it)
        }
    }
    fun refreshTags() {
        // Posting the same list again makes observers run without changing the data.
        tagsData.postValue(tagsData.value)
    }
}
