<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("confirmLinkIdpTitle")}
<#elseif section = "form">
    <form id="kc-register-form" action="${url.loginAction}" method="post">
        <button type="submit" name="submitAction" id="updateProfile" value="updateProfile">${msg("confirmLinkIdpReviewProfile")}</button>
        <button type="submit" name="submitAction" id="linkAccount" value="linkAccount">${msg("confirmLinkIdpContinue", idpAlias)}</button>
    </form>
</#if>
</@layout.registrationLayout>
