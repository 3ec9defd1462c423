package com.brinotix.common.framework.datasource

// Replaces the discipline code placeholder of an endpoint url template.
fun String.applyDisciplineCode(code: String): String = replace("{p.disciplineCode}", code)
